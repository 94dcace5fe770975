/*
 * A modal notice dialog with one confirm button. initViews binds the views and registers the
 * dialog itself as that button's click listener. onViewClick then closes the dialog and notifies
 * the optional listener. setupWindow keeps the base window setup but stops a tap outside from
 * closing the dialog. showNotice shows the dialog and returns it so calls can be chained.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.dialog.BaseDialog;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

/**
 * 鉴定说明对话框
 */
public class AppraisalNoticeDialog extends BaseDialog {

    @BindView(R.id.tvTitle)
    public MediumBoldTextView tvTitle;
    @BindView(R.id.remind_content)
    public TextView remindContent;
    @BindView(R.id.btn_single_sure)
    public TextView btnSingleSure;

    /**
     * Optional callback. While it is null, the confirm button only closes the dialog.
     */
    public OnSureListener listener;
    public AppraisalNoticeDialog(Context context) {
        super(context);

    }




    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_appraisal_notice;
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        btnSingleSure.setOnClickListener(this);
    }


    @Override
    public void setupWindow() {
        // The base setup runs first, and the outside-tap setting is applied after it, so the
        // dialog stays open when the user taps outside it.
        super.setupWindow();
        setCancelOutside(false);
    }

    public AppraisalNoticeDialog showNotice() {
        show();
        return this;
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.btn_single_sure) {
            // The dialog is dismissed before the listener runs, so the callback always sees it
            // already closed.
            dismiss();
            if (null != listener) {
                listener.onSuer();
            }
        }
    }

    public interface OnSureListener {
        void onSuer();
    }
}
