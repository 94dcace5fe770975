/*
 * Runs a form where the user describes a drink item by bottle or by box, attaches one photo per
 * required slot, and submits it as an estimate, an appraisal or a consignment, chosen by the
 * integer type in the launch intent. Series, year, degree and volume options are fetched from the
 * shop API into four lists. Each picker writes the chosen display text into a string field that
 * validation and submission read later. Tapping a photo slot records its index, obtains camera and
 * storage permission if needed, and opens the image picker, whose result fills that slot.
 * Submitting validates the fields, batch-uploads the photos, then posts the form with the uploaded
 * server paths.
 */
package com.dc.drink.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.dialog.AppDialog;
import com.dc.drink.model.ChoseItem;
import com.dc.drink.model.UpdataPic;
import com.dc.drink.ui.dialog.AppraisalNoticeDialog;
import com.dc.drink.ui.dialog.PublishTypeSelectPop;
import com.dc.drink.utils.AppUtils;
import com.dc.drink.utils.EvaluateUtils;
import com.dc.drink.utils.GlideCacheEngine;
import com.dc.drink.utils.GlideEngine;
import com.dc.drink.utils.gson.GsonUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.adapter.UpdatePicAdapter2;
import app.api.ApiException;
import app.core.common.AppConstants;
import app.api.LoadingCallback;
import app.api.PhotoBatchUploader;
import app.api.ShopApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EvaluateActivity extends BaseTitleActivity {


    @BindView(R.id.layoutTopOther)
    LinearLayout layoutTopOther;
    @BindView(R.id.etName)
    EditText etName;

    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.layoutTopXL)
    LinearLayout layoutTopXL;
    @BindView(R.id.layoutXL)
    LinearLayout layoutXL;
    @BindView(R.id.layoutYear)
    LinearLayout layoutYear;
    @BindView(R.id.layoutDS)
    LinearLayout layoutDS;
    @BindView(R.id.layoutML)
    LinearLayout layoutML;
    @BindView(R.id.tvXL)
    MediumBoldTextView tvXL;
    @BindView(R.id.tvYear)
    MediumBoldTextView tvYear;
    @BindView(R.id.tvDS)
    MediumBoldTextView tvDS;
    @BindView(R.id.tvML)
    MediumBoldTextView tvML;
    @BindView(R.id.rg_unit)
    RadioGroup rgUnit;
    @BindView(R.id.rb_box)
    RadioButton rbBox;
    @BindView(R.id.rb_bottle)
    RadioButton rbBottle;
    @BindView(R.id.layoutChoseBottle)
    LinearLayout layoutChoseBottle;
    @BindView(R.id.etWeight)
    EditText etWeight;
    @BindView(R.id.layoutChoseBox)
    LinearLayout layoutChoseBox;
    @BindView(R.id.rg_cup)
    RadioGroup rgCup;
    @BindView(R.id.rb_cup_one)
    RadioButton rbCupOne;
    @BindView(R.id.rb_cup_two)
    RadioButton rbCupTwo;
    @BindView(R.id.rb_cup_null)
    RadioButton rbCupNull;
    @BindView(R.id.rg_box)
    RadioGroup rgBox;
    @BindView(R.id.rb_box_good)
    RadioButton rbBoxGood;
    @BindView(R.id.rb_box_bad)
    RadioButton rbBoxBad;
    @BindView(R.id.rb_box_null)
    RadioButton rbBoxNull;
    @BindView(R.id.rg_ft)
    RadioGroup rgFt;
    @BindView(R.id.rb_ft_good)
    RadioButton rbFtGood;
    @BindView(R.id.rb_ft_bad)
    RadioButton rbFtBad;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTopTip)
    MediumBoldTextView tvTopTip;
    @BindView(R.id.tvBottomJD)
    TextView tvBottomJD;
    @BindView(R.id.tvBottomGJ)
    TextView tvBottomGJ;
    private UpdatePicAdapter2 picAdapter;
    /**
     * Photo slots for the form. The list starts with the bottle set because the unit defaults to
     * bottle, and the unit radio group refills it with the box or bottle set. Each slot's path
     * stays empty until a photo is picked, and validation requires every slot to have one.
     */
    private List<UpdataPic> pics = EvaluateUtils.getBottlePics();
    /**
     * Picker options per field, filled by loadChoseItems. An empty list means the options are not
     * loaded yet, and handleClick uses that to decide whether to fetch before showing the picker.
     */
    private List<ChoseItem> xlItems = new ArrayList<>();
    private List<ChoseItem> yearItems = new ArrayList<>();
    private List<ChoseItem> dsItems = new ArrayList<>();
    private List<ChoseItem> mlItems = new ArrayList<>();

    /**
     * Current form values, where empty means not chosen. series holds the picked series, or the
     * typed name when activityType is "11". weight is only read from its field when the unit is
     * bottle.
     */
    private String series = "", year = "", degree = "", volumeMl = "",weight="";
    /**
     * Values sent when the user never touches the matching radio group: unit bottle, cup count
     * two, outer box intact, and ft flag "1".
     */
    private String unit = "瓶", cupType = "两个", boxState = "完整", ftFlag = "1";
    /**
     * Index into pics of the slot tapped last. onActivityResult writes the chosen photo there, so
     * it must be set before the picker opens.
     */
    private int currentPicIndex;
    /**
     * activityType comes from the intent and is also passed to the category API. goodsType starts
     * equal to it and is replaced by the goods_type of the series chosen in the picker.
     */
    private String activityType,goodsType;
    private int pubType;//1项估价2项为鉴定
    /**
     * Created on the first upload failure and reused for later failures.
     */
    private AppDialog retryDialog;
    /**
     * Held as a field so the retry dialog's confirm action reaches the uploader of the latest
     * submit.
     */
    private PhotoBatchUploader picUploader;

    /**
     * Builds the launch intent. The extra keys must match those read in initView, which falls back
     * to type 1 when the int extra is absent.
     */
    public static Intent newIntent(Context context, String typeCheck, int pubType) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("activity_type", typeCheck);
        intent.putExtra("activity_int_type", pubType);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The launch extras are read first because the rest of the setup branches on activityType
        // and pubType.
        activityType = getIntent().getStringExtra("activity_type");
        goodsType=activityType;
        pubType = getIntent().getIntExtra("activity_int_type", 1);
        // Shows four photo slots per row. The item animator is removed, so full-list refreshes
        // redraw without change animations.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(null);
        picAdapter = new UpdatePicAdapter2(pics);
        recyclerView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Stored before any permission prompt, so the slot is still known when the picker
                // result arrives, even if that result follows onRequestPermissionsResult.
                currentPicIndex = position;
                // Runtime permission checks exist only from API 23, so older versions open the
                // picker directly. Request code 111 is matched in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EvaluateActivity.this, new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 111);
                    } else {
                        launchGallery();
                    }
                } else launchGallery();
            }
        });
        // Switching unit swaps the visible detail section and refills pics with the matching slot
        // set. Any photos already picked are discarded, so the user must pick them again for the
        // new unit.
        rgUnit.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_box) {
                unit = "箱";
                layoutChoseBox.setVisibility(View.VISIBLE);
                layoutChoseBottle.setVisibility(View.GONE);
                pics.clear();
                pics.addAll(EvaluateUtils.getBoxPics());
            } else {
                unit = "瓶";
                layoutChoseBox.setVisibility(View.GONE);
                layoutChoseBottle.setVisibility(View.VISIBLE);
                pics.clear();
                pics.addAll(EvaluateUtils.getBottlePics());
            }
            picAdapter.notifyDataSetChanged();
        });
        // Any checked id other than the two-cup and one-cup buttons maps to "无".
        rgCup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_cup_two) {
                cupType = "两个";
            } else if (i == R.id.rb_cup_one) {
                cupType = "一个";
            } else {
                cupType = "无";
            }
        });
        rgBox.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_box_good) {
                boxState = "完整";
            } else if (i == R.id.rb_box_bad) {
                boxState = "残缺";
            } else {
                boxState = "无";
            }
        });
        // Only the good button yields "1"; any other checked id yields "0".
        rgFt.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_ft_good) {
                ftFlag = "1";
            } else {
                ftFlag = "0";
            }
        });
        btnSubmit.setOnClickListener(this);
        layoutXL.setOnClickListener(this);
        layoutYear.setOnClickListener(this);
        layoutDS.setOnClickListener(this);
        layoutML.setOnClickListener(this);
        // Type "11" shows a free-text name field instead of the four pickers. validateAndSubmit
        // and submitEvaluation branch on the same check.
        if ("11".equals(activityType)) {
            layoutTopOther.setVisibility(View.VISIBLE);
            layoutTopXL.setVisibility(View.GONE);
        } else {
            layoutTopOther.setVisibility(View.GONE);
            layoutTopXL.setVisibility(View.VISIBLE);
        }
        // pubType sets the title, tip and button text. Only types 1 and 2 get a record link in the
        // title bar, and type 3 changes only the title and button text.
        if (pubType == 1) {
            setCentreTitle("估价");
            setRightText("估价记录", 12, ColorUtils.getColor(R.color.color_999));
            tvTopTip.setVisibility(View.VISIBLE);
            tvTopTip.setText("请填写以下信息，完成后点击“免费估价”");
            tvBottomGJ.setVisibility(View.VISIBLE);
            btnSubmit.setText("免费估价");
        } else if (pubType == 2) {
            setCentreTitle("鉴定");
            setRightText("鉴定记录", 12, ColorUtils.getColor(R.color.color_999));
            tvTopTip.setVisibility(View.VISIBLE);
            tvTopTip.setText("请填写以下信息，完成后点击“提交鉴定”");
            tvBottomJD.setVisibility(View.VISIBLE);
            btnSubmit.setText("提交鉴定");
            // LinkMovementMethod is required for the clickable span to receive taps. The
            // transparent highlight colour keeps a pressed link from being tinted.
            tvBottomJD.setMovementMethod(LinkMovementMethod.getInstance());
            tvBottomJD.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            tvBottomJD.setText(new SpanUtils()
                    .append("提交即阅读并同意")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999))
                    .append("《鉴定须知》").setForegroundColor(ColorUtils.getColor(R.color.app_theme_color)).setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            new AppraisalNoticeDialog(mContext).showNotice();
                        }

                        // Keeps the link in the theme colour and removes the default underline.
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(ColorUtils.getColor(R.color.app_theme_color));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }).create());
        } else if (pubType == 3) {
            setCentreTitle("寄卖藏品");
            btnSubmit.setText("藏品提交审核");
        }
    }

    /**
     * Opens the image picker for a single image with camera capture allowed. Single direct return
     * delivers the pick to onActivityResult under CHOOSE_REQUEST. Compression is switched off
     * here.
     */
    private void launchGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCompress(false)
                .isAndroidQTransform(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void initData() {
        // Prefetches all four option lists without opening pickers. If a fetch fails, the list
        // stays empty and the next tap on that field fetches again.
        loadChoseItems(AppConstants.SERIES, false);
        loadChoseItems(AppConstants.YEAR, false);
        loadChoseItems(AppConstants.DEGREES, false);
        loadChoseItems(AppConstants.ML, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant result of 0 is PERMISSION_GRANTED. The picker opens when a single result is
        // granted, or when the first two results, camera and write storage, are granted. Any other
        // outcome shows a denial toast.
        if (requestCode == 111) {
            if (grantResults.length == 1 && grantResults[0] == 0) launchGallery();
            else if (grantResults.length > 1 && grantResults[0] == 0 && grantResults[1] == 0) {
                launchGallery();
            } else showToast("你拒绝了必要权限");

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles both the gallery and camera request codes. An empty or missing selection returns
        // without changing any slot.
        if (requestCode == PictureConfig.CHOOSE_REQUEST
                || requestCode == PictureConfig.REQUEST_CAMERA) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) return;
            LocalMedia media = selectList.get(0);
            String path;
            // Path precedence: a cropped, uncompressed image uses the crop path, and any
            // compressed image uses the compress path. Otherwise the real path is used if present,
            // else the raw path. For example, an uncropped, uncompressed pick with an empty real
            // path falls through to getPath.
            if (media.isCut() && !media.isCompressed()) path = media.getCutPath();
            else if (media.isCompressed() || (media.isCut() && media.isCompressed()))
                path = media.getCompressPath();
            else if (!TextUtils.isEmpty(media.getRealPath())) path = media.getRealPath();
            else path = media.getPath();
            Uri photoURI;
            // Content URIs are parsed as they are, and plain paths are wrapped as file URIs. Only
            // the URI's path part is stored, so a plain file path such as /sdcard/a.jpg is stored
            // unchanged.
            if (path.startsWith("content://")) photoURI = Uri.parse(path);
            else {
                File photoFile = new File(path);
                photoURI = Uri.fromFile(new File(path));
            }
            // Fills the slot tapped last, after which validation treats that slot as complete.
            pics.get(currentPicIndex).setPath(photoURI.getPath());
            picAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        startActivity(EvaluateHistoryActivity.createIntent(mContext, pubType));
    }

    /**
     * Each picker field first fetches its options when its list is empty, and the picker then
     * opens from the fetch callback. Otherwise the picker opens at once.
     */
    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.btnSubmit:
                //提交
                validateAndSubmit();
                break;
            case R.id.layoutDS:
                //度数
                if (dsItems.size() == 0) loadChoseItems(AppConstants.DEGREES, true);
                else showTypePicker(AppConstants.DEGREES);
                break;
            case R.id.layoutML:
                //毫升
                if (mlItems.size() == 0) loadChoseItems(AppConstants.ML, true);
                else showTypePicker(AppConstants.ML);
                break;
            case R.id.layoutXL:
                //系列
                if (xlItems.size() == 0) loadChoseItems(AppConstants.SERIES, true);
                else showTypePicker(AppConstants.SERIES);
                break;
            case R.id.layoutYear:
                if (yearItems.size() == 0) loadChoseItems(AppConstants.YEAR, true);
                else showTypePicker(AppConstants.YEAR);
                break;
        }
    }

    /**
     * Checks the fields in display order and stops at the first missing one with a toast, so each
     * tap shows at most one message. In type "11" mode, the name field is copied into series here,
     * which is why submission can read series in both modes.
     */
    private void validateAndSubmit() {
        if ("11".equals(activityType)) {
            series = etName.getText().toString().trim();
            if (TextUtils.isEmpty(series)) {
                showToast("请输入酒品名称");
                return;
            }
        } else {
            if (TextUtils.isEmpty(series)) {
                showToast("请选择系列");
                return;
            }
            if (TextUtils.isEmpty(year)) {
                showToast("请选择年份");
                return;
            }
            if (TextUtils.isEmpty(degree)) {
                showToast("请选择度数");
                return;
            }
            if (TextUtils.isEmpty(volumeMl)) {
                showToast("请选择毫升");
                return;
            }
        }
        // Weight is required only for the bottle unit. For boxes the field is not read, and
        // submission does not send weight.
        if ("瓶".equals(unit)) {
            weight = etWeight.getText().toString().trim();
            if (TextUtils.isEmpty(weight)) {
                showToast("请输入重量");
                return;
            }
        }
        // Every slot in the current unit's set is mandatory. The toast names the first empty slot
        // using its tip text.
        for (UpdataPic mDatum : pics) {
            if (TextUtils.isEmpty(mDatum.getPath())) {
                showToast("请添加" + mDatum.getTip() + "图片");
                return;
            }
        }
        //满足条件
        uploadPics();
    }

    /**
     * Opens an options popup under the tapped field and marks the field selected. Choosing an
     * option stores its display text in the matching field and label. Dismissal restores
     * placeholders for any field that is still empty. Types other than the four constants do
     * nothing.
     */
    private void showTypePicker(String type) {
        if (AppConstants.SERIES.equals(type)) {
            layoutXL.setSelected(true);
            PublishTypeSelectPop popWindow = new PublishTypeSelectPop(mContext);
            popWindow.show(layoutXL, xlItems);
            popWindow.setOnTypeSelectListener(new PublishTypeSelectPop.TypeSelectListener() {
                @Override
                public void onSelected(String title) {
                    series = title;
                    // The loop does not stop at a match, so if several items share a display text,
                    // the last one's goods_type wins. With no match, goodsType keeps its earlier
                    // value.
                    for (ChoseItem xlItem : xlItems) {
                        if (xlItem.getDisplay().equals(title)) {
                            goodsType=xlItem.getGoods_type();
                        }
                    }

                    tvXL.setText(series);
                }

                @Override
                public void onDismissed() {
                    resetUnselectedLabels();
                }
            });
        } else if (AppConstants.YEAR.equals(type)) {
            layoutYear.setSelected(true);
            PublishTypeSelectPop popWindow = new PublishTypeSelectPop(mContext);
            popWindow.show(layoutYear, yearItems);
            popWindow.setOnTypeSelectListener(new PublishTypeSelectPop.TypeSelectListener() {
                @Override
                public void onSelected(String title) {
                    year = title;
                    tvYear.setText(year);
                }

                @Override
                public void onDismissed() {
                    resetUnselectedLabels();
                }
            });
        } else if (AppConstants.DEGREES.equals(type)) {
            layoutDS.setSelected(true);
            PublishTypeSelectPop popWindow = new PublishTypeSelectPop(mContext);
            popWindow.show(layoutDS, dsItems);
            popWindow.setOnTypeSelectListener(new PublishTypeSelectPop.TypeSelectListener() {
                @Override
                public void onSelected(String title) {
                    degree = title;
                    tvDS.setText(degree);
                }

                @Override
                public void onDismissed() {
                    resetUnselectedLabels();
                }
            });
        } else if (AppConstants.ML.equals(type)) {
            layoutML.setSelected(true);
            PublishTypeSelectPop popWindow = new PublishTypeSelectPop(mContext);
            popWindow.show(layoutML, mlItems);
            popWindow.setOnTypeSelectListener(new PublishTypeSelectPop.TypeSelectListener() {
                @Override
                public void onSelected(String title) {
                    volumeMl = title;
                    tvML.setText(volumeMl);
                }

                @Override
                public void onDismissed() {
                    resetUnselectedLabels();
                }
            });
        }
    }

    /**
     * Runs on every popup dismissal and checks all four fields. Each field that is still empty
     * gets its placeholder text back and loses its selected look; fields with a value keep their
     * label.
     */
    private void resetUnselectedLabels() {
        if (TextUtils.isEmpty(series)) {
            tvXL.setText("系列");
            layoutXL.setSelected(false);
        }
        if (TextUtils.isEmpty(year)) {
            tvYear.setText("年份");
            layoutYear.setSelected(false);
        }
        if (TextUtils.isEmpty(degree)) {
            tvDS.setText("度数");
            layoutDS.setSelected(false);
        }
        if (TextUtils.isEmpty(volumeMl)) {
            tvML.setText("毫升");
            layoutML.setSelected(false);
        }
    }

    /**
     * Fetches the options of one category for the current activityType. On a successful status,
     * the array under "list" replaces the matching cache, and if showTypePicker is set, the picker
     * opens with it. Parse failures and request errors are only printed, so the list stays empty
     * and the next tap fetches again. An empty returned list behaves the same way.
     */
    private void loadChoseItems(String type, boolean showTypePicker) {
        ShopApi.getGoodsByCategory(type, activityType, new LoadingCallback() {
            @Override
            public void onSuccessful(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.optInt("status");
                    // When requestSucceed reports failure for the status code, nothing is cached
                    // and no picker opens.
                    if (AppUtils.requestSucceed(mContext, status)) {
                        List<ChoseItem> brands = GsonUtils.jsonToArrayList(object.optString("list"), ChoseItem.class);
                        if (AppConstants.SERIES.equals(type)) {
                            xlItems.clear();
                            xlItems.addAll(brands);
                        } else if (AppConstants.YEAR.equals(type)) {
                            yearItems.clear();
                            yearItems.addAll(brands);
                        } else if (AppConstants.DEGREES.equals(type)) {
                            dsItems.clear();
                            dsItems.addAll(brands);
                        } else if (AppConstants.ML.equals(type)) {
                            mlItems.clear();
                            mlItems.addAll(brands);
                        }
                        if (showTypePicker) showTypePicker(type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Shows the loading dialog, then uploads every slot's photo under the "gujia/" prefix. Full
     * success goes straight to submitEvaluation with the uploaded list. A failure hides the loader
     * and, after a 10 ms post, offers a retry.
     */
    private void uploadPics() {
        showLoadingDialog("提交中,请耐心等待...");
        picUploader = new PhotoBatchUploader("gujia/", pics, new PhotoBatchUploader.BatchUploadListener() {
            @Override
            public void onAllSuccess(List<UpdataPic> pics) {
                submitEvaluation(pics);
            }

            @Override
            public void onCompleteWithFailures() {
                dismissLoadingDialog();
                btnSubmit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is built once. Its confirm action reads the picUploader field
                        // when tapped, so it always retries on the uploader that the latest submit
                        // created.
                        if (retryDialog == null)
                            retryDialog = new AppDialog(mContext, "重新上传", "上传失败,是否重试", new AppDialog.SureListener() {
                                @Override
                                public void onSuer() {
                                    picUploader.retryFailed();
                                }
                            });
                        retryDialog.showDoubleButtons();
                    }
                }, 10);
            }
        });
        picUploader.start();
    }

    /**
     * Builds the form body: type "0" for an estimate, "1" for an appraisal, and no type for type
     * 3. Box submissions send only the ft flag, while bottle submissions send cups, outer box
     * state and weight. For example, a bottle estimate in picker mode sends goods_type, type 0,
     * unit, jiubei, waibaozhuang, weight, goods_title, goods_year, goods_degrees, goods_ml and one
     * entry per photo.
     */
    private void submitEvaluation(List<UpdataPic> pics) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_type", goodsType);
        if (pubType == 1) params.put("type", "0");
        else if (pubType == 2) params.put("type", "1");
        params.put("unit", unit);
        if ("箱".equals(unit)) {
            params.put("fengtiao", ftFlag);
        }else {
            params.put("jiubei", cupType);
            params.put("waibaozhuang", boxState);
            params.put("weight", weight);
        }
        if ("11".equals(activityType)) {
            params.put("goods_title", series);
        } else {
            params.put("goods_title", series);
            params.put("goods_year", year);
            params.put("goods_degrees", degree);
            params.put("goods_ml", volumeMl);
        }
        // Each photo is sent under its slot's parameter name with the server path set by the
        // upload. Slots that share a parameter name overwrite each other in the map.
        for (UpdataPic mDatum : pics) {
            params.put(mDatum.getParameter(), mDatum.getServerPath());
        }
        ShopApi.publishGoodsWithParams(pubType, params, new LoadingCallback() {
            @Override
            public void onSuccessful(String json) {
                dismissLoadingDialog();
                // On success, closes this activity plus any open SellIndexActivity and
                // EvaluateChoseActivity. It then shows a toast for types 1 and 2, or opens the
                // success screen for type 3.
                ActivityUtils.finishActivity(SellIndexActivity.class);
                ActivityUtils.finishActivity(EvaluateChoseActivity.class);
                ActivityUtils.finishActivity(EvaluateActivity.class);
                if (pubType == 1) {
                    showToast("估价提交成功");
                } else if (pubType == 2) {
                    showToast("鉴定提交成功");
                } else if (pubType == 3) {
                    startActivity(new Intent(mContext, SellApplySuccessActivity.class));
                }
            }

            // Hides the loader and shows the server message. The form keeps its values, so another
            // tap runs validation and upload again.
            @Override
            public void onError(ApiException e) {
                dismissLoadingDialog();
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

}
