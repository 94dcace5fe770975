/*
 * Collects a four-entry verification code through a single edit field and shows each entry in its
 * own TextView. Each typed entry is appended to codes and the field is cleared. Delete removes the
 * last entry. Every change runs showCode, which fills the four TextViews, then setColor, which
 * selects the underlines up to the current position and moves one shared blinking cursor to the
 * next empty slot, then callBack, which tells the listener whether the code is complete.
 */
package com.dc.drink.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dc.drink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机验证码输入控件
 */

public class PhoneCodeView extends RelativeLayout {

    /**
     * Entries in typing order; afterTextChanged never adds once there are 4.
     */
    public List<String> codes = new ArrayList<>();
    public EditText mEtCode;
    public OnInputListener onInputListener;
    public Context context;
    public TextView mEtCode1;
    public View mLine1;
    public TextView mEtCode2;
    public View mLine2;
    public TextView mEtCode3;
    public View mLine3;
    public TextView mEtCode4;
    public View mLine4;
    public InputMethodManager imm;
    /**
     * One animation instance is moved between the four cursors, so only one cursor blinks at a
     * time.
     */
    public AlphaAnimation alphaAnimation1;
    public View mCursor1;
    public View mCursor2;
    public View mCursor3;
    public View mCursor4;

    public PhoneCodeView(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    public PhoneCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadView();
    }


    private void loadView() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_msg_code, this);
        initView(rootView);
        initEvent();
    }

    private void initView(View rootView) {
        mEtCode1 = rootView.findViewById(R.id.etCode1);
        mLine1 = rootView.findViewById(R.id.line1);
        mCursor1 = rootView.findViewById(R.id.cursor1);
        mEtCode2 = rootView.findViewById(R.id.etCode2);
        mLine2 = rootView.findViewById(R.id.line2);
        mCursor2 = rootView.findViewById(R.id.cursor2);
        mEtCode3 = rootView.findViewById(R.id.etCode3);
        mLine3 = rootView.findViewById(R.id.line3);
        mCursor3 = rootView.findViewById(R.id.cursor3);
        mEtCode4 = rootView.findViewById(R.id.etCode4);
        mLine4 = rootView.findViewById(R.id.line4);
        mCursor4 = rootView.findViewById(R.id.cursor4);
        //验证码编辑框
        mEtCode = rootView.findViewById(R.id.etCode);
        // Fades from invisible to visible over 1000 ms and restarts forever; it starts on the
        // first cursor because no entries exist yet.
        alphaAnimation1 = new AlphaAnimation(0, 1);
        alphaAnimation1.setDuration(1000);
        alphaAnimation1.setRepeatCount(Animation.INFINITE);
        alphaAnimation1.setRepeatMode(Animation.RESTART);
        mCursor1.setAnimation(alphaAnimation1);
        alphaAnimation1.start();
    }

    private void initEvent() {
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is cleared before the entry is stored. Clearing runs this watcher
                // again with empty text, which the length check skips. Pasted text longer than one
                // character becomes a single entry, so the code string can then be longer than
                // four characters.
                if (s != null && s.length() > 0) {
                    mEtCode.setText("");//清空，重新输入下一个
                    // Once 4 entries exist, further input is cleared from the field but neither
                    // stored nor reported.
                    if (codes.size() < 4) {
                        codes.add(s.toString());
                        showCode();
                    }
                }
            }
        });

        mEtCode.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //防止重複執行動作；删除最后一位验证码
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    showCode();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 显示验证码
     */
    private void showCode() {
        String code1 = "";
        String code2 = "";
        String code3 = "";
        String code4 = "";
        // Slots past the list size get "" so deleted entries disappear from their boxes.
        if (codes.size() >= 1) {
            code1 = codes.get(0);
        }
        if (codes.size() >= 2) {
            code2 = codes.get(1);
        }
        if (codes.size() >= 3) {
            code3 = codes.get(2);
        }
        if (codes.size() >= 4) {
            code4 = codes.get(3);
        }
        mEtCode1.setText(code1);
        mEtCode2.setText(code2);
        mEtCode3.setText(code3);
        mEtCode4.setText(code4);
        setColor();
        callBack();
    }

    /**
     * 选中状态颜色
     */
    private void setColor() {
        mLine1.setSelected(false);
        mLine2.setSelected(false);
        mLine3.setSelected(false);
        mLine4.setSelected(false);

        mCursor1.clearAnimation();
        mCursor1.setVisibility(GONE);
        mCursor2.clearAnimation();
        mCursor2.setVisibility(GONE);
        mCursor3.clearAnimation();
        mCursor3.setVisibility(GONE);
        mCursor4.clearAnimation();
        mCursor4.setVisibility(GONE);

        if (codes.size() == 0) {
            mCursor1.setVisibility(VISIBLE);
            mCursor1.setAnimation(alphaAnimation1);
            alphaAnimation1.start();
        }
        if (codes.size() == 1) {
            mLine1.setSelected(true);

            mCursor2.setVisibility(VISIBLE);
            mCursor2.setAnimation(alphaAnimation1);
            alphaAnimation1.start();
        }
        if (codes.size() == 2) {
            mLine1.setSelected(true);
            mLine2.setSelected(true);

            mCursor3.setVisibility(VISIBLE);
            mCursor3.setAnimation(alphaAnimation1);
            alphaAnimation1.start();
        }
        if (codes.size() == 3) {
            mLine1.setSelected(true);
            mLine2.setSelected(true);
            mLine3.setSelected(true);

            mCursor4.setVisibility(VISIBLE);
            mCursor4.setAnimation(alphaAnimation1);
            alphaAnimation1.start();
        }
        if (codes.size() >= 4) {
            mLine1.setSelected(true);
            mLine2.setSelected(true);
            mLine3.setSelected(true);
            mLine4.setSelected(true);
        }
    }

    /**
     * 回调验证码
     * 当验证码输入完成，回调输入的验证码
     * 当验证码未输入完成，回调输入中
     */
    private void callBack() {
        // The listener gets onSucess only when the count is exactly 4, and onInput for every other
        // count, including after a delete back from 4.
        if (onInputListener == null) {
            return;
        }
        if (codes.size() == 4) {
            onInputListener.onSucess(getPhoneCode());
        } else {
            onInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * 唤醒软键盘
     */
    public void showSoftInput() {
        // Nothing happens when the input service or field is missing; otherwise the keyboard
        // request waits 200 ms on the field's message queue.
        if (imm != null && mEtCode != null) {
            mEtCode.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(mEtCode, 0);
                }
            }, 200);
        }
    }

    /**
     * 获取验证码
     */
    public String getPhoneCode() {
        // Concatenates entries in order, e.g. ["1","2","3","4"] gives "1234"; an empty list gives
        // "".
        StringBuilder sbCode = new StringBuilder();
        for (String code : codes) {
            sbCode.append(code);
        }
        return sbCode.toString();
    }


    public interface OnInputListener {
        /**
         * 验证码输入成功
         */
        public void onSucess(String code);

        /**
         * 验证码输入中...
         */
        public void onInput();
    }
}
