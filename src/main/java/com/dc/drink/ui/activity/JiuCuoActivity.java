/*
 * Lets the user describe a problem, optionally take one photo, and submit the description for the
 * id passed in. newIntent puts the id under "activity_id", and initView reads it back into
 * activityId, which submitReport later sends. The photo area goes through JiuCuoPermission for
 * camera access first; the camera runs through PictureSelector, and its result returns in
 * onActivityResult, which fills ivPic. Submitting needs a non-blank description and closes the
 * screen on success.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.utils.GlideEngine;
import com.dc.drink.utils.GlideUtils;
import com.dc.drink.view.MediumBoldTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.permission.JiuCuoPermission;

import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * Error report for one sell order: a description sent with the order id, and one photo shown
 * in the form.
 */
public class JiuCuoActivity extends BaseTitleActivity {
    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.layoutChose)
    public RelativeLayout layoutChose;
    @BindView(R.id.tvMax)
    public TextView tvMax;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.etContent)
    public EditText etContent;
    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.ivDelete)
    public ImageView ivDelete;
    @BindView(R.id.btnSubmit)
    public MediumBoldTextView btnSubmit;

    /**
     * Set from the "activity_id" extra in initView; null if the intent was built without that
     * extra.
     */
    public String activityId;

    public static Intent newIntent(Context context, String activityId) {
        Intent intent = new Intent(context, JiuCuoActivity.class);
        intent.putExtra("activity_id", activityId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiu_cuo;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        activityId = getIntent().getStringExtra("activity_id");
        layoutChose.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the raw length with spaces included, e.g. "ab " shows 3, even though
                // submit trims the text.
                tvCount.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        setCentreTitle("纠错");
    }

    @Override
    public void handleClick(View v) {
        super.handleClick(v);
        switch (v.getId()) {
            case R.id.layoutChose:
                // Camera access is asked for first; the grant result is handed back to
                // JiuCuoPermission in onRequestPermissionsResult.
                JiuCuoPermission.requestCameraPermission(this);
                break;
            case R.id.ivDelete:
                // Clears the preview and hides the delete button until a new photo arrives in
                // onActivityResult.
                ivPic.setImageDrawable(null);
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.btnSubmit:
                String content = etContent.getText().toString().trim();
                // Whitespace-only text is empty after the trim, so no request is sent.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入问题描述");
                    return;
                }
                submitReport(content);
                break;
        }
    }

    public final void submitReport(String content) {
        // activityId and the trimmed text are the only values sent with the request.
        ShopApi.reportError(activityId, content, new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                // On success the screen closes; on error it stays open with the text still in the
                // field, so the user can submit again.
                showToast("提交成功");
                finish();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.message);
            }
        });
    }

    public void openCamera() {
        // The captured photo comes back in onActivityResult under REQUEST_CAMERA.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    public void showPermissionRationale(PermissionRequest request) {
        // Continues the permission request straight away without showing any explanation.
        request.proceed();
    }

    public void onPermissionDenied() {
        showToast("您拒绝了授权");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results to the helper after the base class has seen
        // them.
        JiuCuoPermission.onCameraPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled camera are ignored; of the returned items, only the
        // first is shown.
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() != 0) {
                GlideUtils.loadImageView(selectList.get(0).getPath(), ivPic);
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    }
}
