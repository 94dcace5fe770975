/*
 * Collects an appraisal request: a grid of picture slots, radio groups for unit and condition, and
 * a notice line linking to an appraisal notice dialog. Tapping a slot stores its index in
 * selectedIndex, ensures camera and storage permissions, and opens a single-image picker with
 * square cropping; onActivityResult then writes the cropped path into that slot. Choosing the box
 * unit swaps in the box picture set and options, and any other choice restores the bottle set. The
 * "activity_type" extra decides which top section is shown.
 */
package com.dc.drink.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.model.UpdataPic;
import com.dc.drink.ui.dialog.AppraisalNoticeDialog;
import com.dc.drink.utils.EvaluateUtils;
import com.dc.drink.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.adapter.UpdatePicAdapter2;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class AppraisalActivity extends BaseTitleActivity {

    @BindView(R.id.layoutXL)
    public LinearLayout layoutXL;
    @BindView(R.id.layoutYear)
    public LinearLayout layoutYear;
    @BindView(R.id.layoutDS)
    public LinearLayout layoutDS;
    @BindView(R.id.layoutML)
    public LinearLayout layoutML;

    @BindView(R.id.rb_bottle)
    public RadioButton rbBottle;
    @BindView(R.id.rb_box)
    public RadioButton rbBox;
    @BindView(R.id.rg_unit)
    public RadioGroup rgUnit;

    @BindView(R.id.rb_cup_two)
    public RadioButton rbCupTwo;
    @BindView(R.id.rb_cup_one)
    public RadioButton rbCupOne;
    @BindView(R.id.rb_cup_null)
    public RadioButton rbCupNull;
    @BindView(R.id.rg_cup)
    public RadioGroup rgCup;

    @BindView(R.id.rb_box_good)
    public RadioButton rbBoxGood;
    @BindView(R.id.rb_box_bad)
    public RadioButton rbBoxBad;
    @BindView(R.id.rb_box_null)
    public RadioButton rbBoxNull;
    @BindView(R.id.rg_box)
    public RadioGroup rgBox;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.layoutChoseBottle)
    public LinearLayout layoutChoseBottle;
    @BindView(R.id.rb_ft_good)
    public RadioButton rbFtGood;
    @BindView(R.id.rb_ft_bad)
    public RadioButton rbFtBad;
    @BindView(R.id.rg_ft)
    public RadioGroup rgFt;
    @BindView(R.id.layoutChoseBox)
    public LinearLayout layoutChoseBox;

    @BindView(R.id.layoutTopXL)
    public LinearLayout layoutTopXL;
    @BindView(R.id.etName)
    public EditText etName;
    @BindView(R.id.layoutTopOther)
    public LinearLayout layoutTopOther;
    @BindView(R.id.tvNotice)
    public TextView tvNotice;
    public String activityType;

    public UpdatePicAdapter2 pictureAdapter;
    /**
     * Starts with the bottle picture set; the unit listener refills this same list instance rather
     * than replacing it, since the adapter was constructed with it.
     */
    public List<UpdataPic> pictures = EvaluateUtils.getBottlePics();
    /**
     * Slot tapped most recently; set before the permission check so the index is still known after
     * the permission dialog and the picker round trip.
     */
    public int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_appraisal;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("鉴定");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // No item animator, so the full-list notifications after a swap or a new picture redraw
        // without change animations.
        recyclerView.setItemAnimator(null);
        pictureAdapter = new UpdatePicAdapter2(pictures);
        recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedIndex = position;
                // Runtime permission checks apply only from API 23; older versions grant at
                // install, so the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Request code 111 is matched in onRequestPermissionsResult, which opens
                        // the picker once access is granted.
                        ActivityCompat.requestPermissions(AppraisalActivity.this, new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                },
                                111);
                    } else {
                        openGallery();
                    }
                } else {
                    openGallery();
                }
            }
        });
        rgUnit.setOnCheckedChangeListener((group, checkedId) -> {
            // Any id other than rb_box shows the bottle options and pictures; the list is refilled
            // from EvaluateUtils, so slot entries chosen before the switch are dropped from it.
            if(checkedId == R.id.rb_box) {
                layoutChoseBox.setVisibility(View.VISIBLE);
                layoutChoseBottle.setVisibility(View.GONE);
                pictures.clear();
                pictures.addAll(EvaluateUtils.getBoxPics());
            } else {
                layoutChoseBox.setVisibility(View.GONE);
                layoutChoseBottle.setVisibility(View.VISIBLE);
                pictures.clear();
                pictures.addAll(EvaluateUtils.getBottlePics());
            }
            pictureAdapter.notifyDataSetChanged();
        });
        //设置成可点击的颜色
        tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        // The link movement method set just above lets the clickable span receive taps, and a
        // transparent highlight hides the tap background.
        tvNotice.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        // Built from two parts, a grey prefix and the themed notice title, whose click span opens
        // the notice dialog.
        tvNotice.setText(new SpanUtils()
                .append("提交即阅读并同意").setForegroundColor(ColorUtils.getColor(R.color.color_999))
                .append("《鉴定须知》").setForegroundColor(ColorUtils.getColor(R.color.app_theme_color))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        new AppraisalNoticeDialog(mContext).showNotice();
                    }

                    @Override
                    public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the link in the theme colour with no underline or shadow,
                        // overriding the default link styling applied by super.
                        ds.setColor(ColorUtils.getColor(R.color.app_theme_color));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .create());
        // Marks this layout selected at start; nothing in this class changes the selection later.
        layoutXL.setSelected(true);
    }

    @Override
    public void initData() {
        activityType = getIntent().getStringExtra("activity_type");
        // The value "11" shows the alternative top section and hides layoutTopXL; any other value,
        // including a missing extra, shows layoutTopXL.
        if("11".equals(activityType)) {
            layoutTopOther.setVisibility(View.VISIBLE);
            layoutTopXL.setVisibility(View.GONE);
        } else {
            layoutTopOther.setVisibility(View.GONE);
            layoutTopXL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            // Only the first two results, camera and write storage, are checked, and the read
            // permission's result is not consulted; fewer than two results counts as a refusal.
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                showToast("你拒绝了必要权限");
            }
        }
    }

    /**
     * 使用第三方库, 打开相册
     */
    public final void openGallery() {
        // Image-only picker with a camera entry, single selection and a 1:1 crop without a visible
        // frame or grid, loading images through Glide; the result comes back to onActivityResult
        // under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .isOpenStyleCheckNumMode(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .withAspectRatio(1, 1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 使用第三方框架, 获取图片
     * 相册, 拍照结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way, and the result code is not inspected; an
        // empty or null selection leaves the slots unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 909) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() != 0) {
                // Uses the cropped path, because cropping is enabled in openGallery.
                pictures.get(selectedIndex).setPath(selectList.get(0).getCutPath());
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }
}
