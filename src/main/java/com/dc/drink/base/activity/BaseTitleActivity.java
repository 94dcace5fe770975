/*
 * Wraps each screen layout in a frame with a title bar. setContentView puts in the frame and
 * inflates the screen's layout into base_content, and onContentChanged looks up the title views
 * and wires their clicks. showError and showContent switch between the page, which is child 0 of
 * base_content, and an error view that is added the first time it is needed. One LoadingDialog is
 * created on first use and then reused.
 */
package com.dc.drink.base.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dc.drink.R;
import com.dc.drink.view.loading.LoadingDialog;

/**
 * Screen with the title bar on top: the layout from getLayoutId goes into base_content below it.
 * The back button calls onLeftClick, the right text and image call onRightClick.
 */
public abstract class BaseTitleActivity extends BaseActivity {

    public View titleBar;
    public ImageView ivLeft;
    public TextView tvTitle;
    public TextView tvRight;
    public ImageView ivRight;
    public View errorView;
    public LoadingDialog loadingDialog;

    @Override
    public void setContentView(int layoutResID) {
        // BaseActivity.onCreate calls this with getLayoutId; the frame is set first, and the
        // screen's layout is then inflated into and attached to base_content.
        super.setContentView(R.layout.activity_base_title);
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.base_content));
    }

    @Override
    public void onContentChanged() {
        // The title views are looked up again on each content change, so the fields always point
        // into the current frame.
        super.onContentChanged();
        titleBar = findViewById(R.id.title_bar);
        ivLeft = findViewById(R.id.title_left);
        tvTitle = findViewById(R.id.title_center);
        tvRight = findViewById(R.id.title_right_text);
        ivRight = findViewById(R.id.title_right_img);
        ivLeft.setOnClickListener(v -> onLeftClick(v));
        tvRight.setOnClickListener(v -> onRightClick(v));
        ivRight.setOnClickListener(v -> onRightClick(v));
    }

    public void onLeftClick(View v) {
        finish();
    }

    public void onRightClick(View v) {
    }

    public void setCentreTitle(String title) {
        tvTitle.setText(title);
    }

    public ImageView getLeftImageView() {
        return ivLeft;
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text, float sizeSp, int color) {
        setRightText(text);
        tvRight.setTextSize(sizeSp);
        tvRight.setTextColor(color);
    }

    public void changeRightText(String text) {
        tvRight.setText(text);
    }

    public void setRightImage(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);
    }

    public void setTitleBarBackground(int resId) {
        titleBar.setBackgroundResource(resId);
    }

    public void showContent() {
        ViewGroup content = findViewById(R.id.base_content);
        // Child 0 is the page inflated in setContentView; the error view, when present, is added
        // after it.
        content.getChildAt(0).setVisibility(View.VISIBLE);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the page and shows a notice in its place; a tap on it calls onRetryCallback.
     */
    public void showError() {
        ViewGroup content = findViewById(R.id.base_content);
        // The error view is built once and kept in errorView; later calls only switch visibility.
        if (errorView == null) {
            errorView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, content, false);
            ((TextView) errorView.findViewById(R.id.empty_text)).setText(R.string.text_data_error);
            errorView.setOnClickListener(v -> onRetryCallback());
            // Added after the page, so getChildAt(0) keeps returning the page.
            content.addView(errorView);
        }
        content.getChildAt(0).setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    public void onRetryCallback() {
    }

    public void toastDataError() {
        showToast(getStr(R.string.text_data_error));
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String content) {
        // Created lazily on the first call and reused, so repeated calls show the same dialog with
        // new content.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.setContent(content);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing when no dialog has ever been shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
