/*
 * Implements the profile editing screen, where the user changes avatar, nickname, gender, birthday
 * and signature. initView finds the views, wires the row clicks and builds the avatar and gender
 * dialogs and the birthday picker. initData then loads the logged-in user into currentUser and
 * fills the fields. The dialog, picker and avatar upload handlers all write straight into that
 * same currentUser object, which they need to be non-null. The title bar's right text copies
 * nickname and signature into currentUser, sends the whole object to the server, and on success
 * saves it locally and closes the screen. Avatar changes go through a runtime permission check,
 * the picture selector's crop, onActivityResult, and then an upload whose returned URL becomes the
 * user's pic.
 */
package com.dc.drink.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.db.bean.UserEntity;
import com.dc.drink.model.DailogItem;
import com.dc.drink.utils.AndroidBug5497Workaround;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.utils.GlideCacheEngine;
import com.dc.drink.utils.GlideEngine;
import com.dc.drink.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.OssUploader;
import app.api.ShopApi;
import app.db.ManagerHolder;
import app.ui.dialog.ListDialog;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 关于我页面
 */
public class AboutMeActivity extends BaseTitleActivity {
    /**
     * File URI of the cropped image from the last gallery or camera pick; its path is what gets
     * uploaded.
     */
    public Uri imageUri;
    /**
     * The user being edited in place: the gender and birthday handlers and the upload callback
     * change it, and submitUserInfo sends and saves this same instance.
     */
    public UserEntity currentUser;

    //选择列表dialog
    public ListDialog avatarDialog;
    /**
     * Items are keyed by string resource id, so the listener's switch matches on the same ids used
     * for the labels.
     */
    public ListDialog genderDialog;

    //时间选择器
    public TimePickerView birthdayPicker;

    //视图
    public ImageView avatarImage;
    public EditText nicknameEdit;
    public TextView genderText;
    public TextView birthdayText;
    public EditText signatureEdit;

    /**
     * Counters showing the current length over a limit, e.g. "5/20" for the nickname and "12/60"
     * for the signature.
     */
    public TextView nicknameNumText;
    public TextView signNumText;

    public RelativeLayout avatarLayout;
    public RelativeLayout genderLayout;
    public RelativeLayout birthdayLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_me;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 软键盘遮挡输入框问题处理
        AndroidBug5497Workaround.assistActivity(this);

        setCentreTitle(getStr(R.string.text_about_me));
        // Tapping this right-hand text runs onRightClick, which submits the edited profile.
        setRightText("提交审核", 15, getColor(R.color.color_333));

        avatarImage = findViewById(R.id.ivAvatar);
        nicknameEdit = findViewById(R.id.tvNickname);
        genderText = findViewById(R.id.tvGender);
        birthdayText = findViewById(R.id.tvBirthday);
        nicknameNumText = findViewById(R.id.tvNicknameNum);
        signNumText = findViewById(R.id.tvSignNum);
        signatureEdit = findViewById(R.id.tvSignature);


        avatarLayout = findViewById(R.id.llAvatar);
        genderLayout = findViewById(R.id.llGender);
        birthdayLayout = findViewById(R.id.llBirthday);

        // The activity itself is passed as the listener; handleClick below switches on these three
        // ids.
        avatarLayout.setOnClickListener(this);
        genderLayout.setOnClickListener(this);
        birthdayLayout.setOnClickListener(this);

        nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilt from the whole text length on each change, so typing or pasting either
                // way gives the same count, e.g. 7 characters shows "7/20".
                nicknameNumText.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        signatureEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                signNumText.setText(s.length() + "/60");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Built once here; handleClick rebuilds the birthday picker if it is still null when
        // tapped.
        initPickers();
        initBirthdayPicker();
    }

    public final void initPickers() {
        List<DailogItem> avatarList = new ArrayList<>();
        avatarList.add(new DailogItem(R.string.text_take_photos, getStr(R.string.text_take_photos)));
        avatarList.add(new DailogItem(R.string.text_select_from_album, getStr(R.string.text_select_from_album)));

        avatarDialog = new ListDialog(mContext, avatarList);
        avatarDialog.setListener(itemId -> {
            // The choice dialog is closed before any permission request or picker screen opens on
            // top of it.
            avatarDialog.dismiss();
            switch (itemId) {
                case R.string.text_select_from_album:
                    // Runtime permissions exist only from API 23. Below that the gallery opens
                    // directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // 申请WRITE_EXTERNAL_STORAGE权限
                            ActivityCompat.requestPermissions(AboutMeActivity.this, new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
                        } else {
                            openGallery();
                        }
                    } else {
                        openGallery();
                    }
                    break;
                case R.string.text_take_photos:
                    if (Build.VERSION.SDK_INT >= 23) {
                        // The camera needs both CAMERA and write storage. If either is missing,
                        // all three are requested under code 111.
                        if (ContextCompat.checkSelfPermission(AboutMeActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(AboutMeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(AboutMeActivity.this, new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 111);
                        } else {
                            openCamera();
                        }
                    } else {
                        openCamera();
                    }
                    break;
            }
        });

        List<DailogItem> genderList = new ArrayList<>();
        genderList.add(new DailogItem(R.string.text_gender_men, getStr(R.string.text_gender_men)));
        genderList.add(new DailogItem(R.string.text_gender_women, getStr(R.string.text_gender_women)));
        genderDialog = new ListDialog(mContext, genderList);
        genderDialog.setListener(itemId -> {
            genderDialog.dismiss();
            switch (itemId) {
                case R.string.text_gender_men:
                    genderText.setText(getStr(R.string.text_gender_men));
                    // Gender is stored as the code "0" for men and "1" for women.
                    // getGenderAvatarRes reads "1" as the woman avatar. Nothing is sent until
                    // submit.
                    currentUser.setGender("0");
                    break;
                case R.string.text_gender_women:
                    genderText.setText(getStr(R.string.text_gender_women));
                    currentUser.setGender("1");
                    break;
            }
        });
    }

    /**
     * Builds a date-only bottom-sheet picker. A selection updates both the birthday label and
     * currentUser's birthday with the same formatted string.
     */
    public final void initBirthdayPicker() {
        //时间选择器
        com.bigkoo.pickerview.builder.TimePickerBuilder pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                birthdayText.setText(formatDate(date));
                currentUser.setBirthday(formatDate(date));
            }
        });
        pvTime.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        });
        //年月日时分秒 的显示与否
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.isDialog(true);
        pvTime.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("pvTime", "onCancelClickListener");
            }
        });
        // Seven visible rows with doubled line spacing and alpha-faded edge rows.
        pvTime.setItemVisibleCount(7);
        pvTime.setLineSpacingMultiplier(2.0f);

        pvTime.isAlphaGradient(true);

        birthdayPicker = pvTime.build();

        // The dialog is null unless dialog style was set before build(), so the layout tweaks below
        // are skipped in that case.
        Dialog mDialog = birthdayPicker.getDialog();
        if (mDialog != null) {

            // Full-width container anchored to the bottom with no side margins, so the picker
            // spans the screen edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            birthdayPicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // Slide animation, bottom gravity and a 0.3 background dim, so the picker behaves
                // like a bottom sheet.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }

    /**
     * Formats as year.month.day with a two-digit month and day, using a new formatter on each call
     * with the default locale. It also logs the epoch millis of the chosen date.
     */
    public final String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy.MM.dd");
        return simpleDate.format(date);
    }

    @Override
    public void initData() {
        // If no user is stored, every field keeps its layout default and currentUser stays null.
        currentUser = UserManager.getUserEntity();
        if (currentUser != null) {
            String userName = currentUser.getNickname();
            String sign = currentUser.getSign();
            // The third argument is the gender-based default avatar from getGenderAvatarRes, e.g.
            // the woman avatar when gender is "1".
            GlideUtils.loadCircleCrop(currentUser.getPic(), avatarImage, getGenderAvatarRes()
            );
            signatureEdit.setText(currentUser.getSign());
            genderText.setText(UserManager.getGenderText(currentUser.getGender()));
            birthdayText.setText(currentUser.getBirthday());
            nicknameEdit.setText(userName);
            signatureEdit.setText(sign);
            // Empty or null text gives "0/20" and "0/60" instead of calling length on null.
            nicknameNumText.setText(TextUtils.isEmpty(userName)?"0/20":userName.length() + "/20");
            signNumText.setText(TextUtils.isEmpty(sign)?"0/60":sign.length() + "/60");

            if (!TextUtils.isEmpty(userName)) {
                // Puts the cursor after the last character of the existing nickname.
                nicknameEdit.setSelection(userName.length());
            }
        }


    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Only nickname and signature are read from the inputs here. Gender, birthday and pic were
        // already written into currentUser by their handlers.
        String nickname = nicknameEdit.getText().toString();
        String sign = signatureEdit.getText().toString();
        currentUser.setNickname(nickname);
        currentUser.setSign(sign);
        submitUserInfo();
    }

    /**
     * 提交用户信息
     */
    public final void submitUserInfo() {
        // The full currentUser is sent, so every edited field goes in one request.
        ShopApi.updateUserInfo(currentUser, new LoadingCallback(mContext) {

            @Override
            public void onSuccessful(String response) {
                // The local copy is saved only after the server accepts the change. The refresh
                // event lets other screens reload login state before this screen closes.
                ManagerHolder.getManager().saveUser(currentUser);
                EventBusUtil.sendEvent(new EventMsg(EventMsg.CODE_REFRESH_LOGIN_STATUS));
                showToast("修改完成");
                AboutMeActivity.this.finish();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // On failure the screen stays open and currentUser keeps the unsaved edits, so
                // another tap retries with them.
                showToast(e.message);
            }
        });
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.llAvatar:
                if (avatarDialog != null) avatarDialog.show();
                break;
            case R.id.llGender:
                if (genderDialog != null) genderDialog.show();
                break;
            case R.id.llBirthday:
                // If the picker is null it is built on demand, and shown only if the build
                // produced one.
                if (birthdayPicker != null) {
                    birthdayPicker.show();
                } else {
                    initBirthdayPicker();
                    if (birthdayPicker != null) {
                        birthdayPicker.show();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 111 (camera) needs at least two results, with the first two (CAMERA and write
        // storage) granted. Code 222 (gallery) needs only the first result.
        if (requestCode == 111) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showToast("你拒绝了必要权限");
            }
        } else if (requestCode == 222) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                showToast("你拒绝了必要权限");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results are handled the same way. Only the first item is used, and
        // its crop path is read because both pickers enable cropping.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // A cancelled pick or empty result returns here without uploading.
            if (selectList == null || selectList.size() == 0) return;
            imageUri = Uri.fromFile(new File(selectList.get(0).getCutPath()));
            uploadAvatar(imageUri.getPath());
        }

    }

    /**
     * Shows a loading dialog and uploads the file under the "user_pic/" prefix. On success the
     * dialog is dismissed; 100 ms later, on the main thread through the view's post, the new URL
     * is shown and stored as currentUser's pic. On failure only the dialog is dismissed and the
     * old pic is kept.
     */
    public final void uploadAvatar(String avatarPath) {
        showLoadingDialog();

        OssUploader ossHelper = new OssUploader(mContext);

        ossHelper.setOssListener(new OssUploader.OssListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onUploaded(final String result) {
                dismissLoadingDialog();
                avatarImage.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtils.loadCircleCrop(result, avatarImage, getGenderAvatarRes());
                        currentUser.setPic(result);
                    }
                }, 100);
            }

            @Override
            public void onUploadFailed() {
                dismissLoadingDialog();
            }
        });

        ossHelper.upload(avatarPath, "user_pic/");
    }


    /**
     * "1" gives the woman avatar. Any other value, null included, gives the man avatar.
     * currentUser must be non-null.
     */
    public final int getGenderAvatarRes() {
        return "1".equals(currentUser.getGender()) ? R.mipmap.ic_mine_head_woman : R.mipmap.ic_mine_head_man;
    }

    //......................................................照片选择................................................

    public final void openGallery() {
        // Single-image gallery pick with circular crop and no compression. The result comes back
        // to onActivityResult as CHOOSE_REQUEST.
        PictureSelector.create(AboutMeActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .circleDimmedLayer(true)
                .isAndroidQTransform(false)
                .isCompress(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .isOpenStyleCheckNumMode(false)
                .showCropFrame(false)// 是否显示裁剪边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public final void openCamera() {
        // Captures a photo, then crops it square with a circular mask. The result comes back as
        // REQUEST_CAMERA.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .enableCrop(true)
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .withAspectRatio(1,1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.REQUEST_CAMERA);
    }
}
