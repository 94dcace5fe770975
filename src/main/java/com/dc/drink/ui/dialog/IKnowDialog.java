/*
 * A one-button notice dialog. setTitleContent fills a title and a body, calls show() and returns
 * the dialog, and the bound button only dismisses it. The three view fields are filled by
 * ButterKnife from initViews and stay null until it has run, so setTitleContent must come after
 * that.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import app.ui.dialog.BaseDialog;

public class IKnowDialog extends BaseDialog {

    @BindView(R.id.tvTitle)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnIKnow)
    MediumBoldTextView btnIKnow;

    public IKnowDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * An empty or null title is hidden with GONE so it takes no space. Any other title is made
     * visible and set.
     */
    public IKnowDialog setTitleContent(String title,String content){
        if(TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }else{
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvContent.setText(content);
        // After a later change to the content text, the watcher start-aligns text that spans more
        // than one line and centres text on a single line.
        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvContent.getLineCount() > 1) {
                    tvContent.setGravity(Gravity.START);
                } else {
                    tvContent.setGravity(Gravity.CENTER | Gravity.CENTER);
                }
            }
        });
        show();
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_i_know;
    }

    @Override
    public void initViews(View view) {
        // ButterKnife.bind builds IKnowDialog_ViewBinding, which fills the three fields from view.
        // The button then gets this dialog as its click listener.
        ButterKnife.bind(this,view);
        btnIKnow.setOnClickListener(this);
    }


    @Override
    public void onViewClick(View v) {
        // Only btnIKnow is registered for clicks, so this is the single id handled, and it just
        // dismisses.
        switch (v.getId()){
            case R.id.btnIKnow:
                dismiss();
                break;
        }
    }
}
