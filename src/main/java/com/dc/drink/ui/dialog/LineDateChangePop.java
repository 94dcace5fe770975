/*
 * A narrow popup offering day, week and month choices next to an anchor view. The constructor
 * inflates pop_line_date and binds its click handlers. showAtView dims the hosting activity's
 * window and shows the popup, and every dismissal restores full opacity. A tap reports 0, 1 or 2
 * to the listener and closes the popup. The context must be a BaseActivity, or the constructor's
 * cast throws ClassCastException.
 */
package com.dc.drink.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;

import com.blankj.utilcode.util.SizeUtils;

public class LineDateChangePop extends PopupWindow {

    private View contentView;
    private DateTypeSelectedListener dateTypeSelectedListener;
    /**
     * Kept so the popup can change the alpha of the hosting window.
     */
    private BaseActivity activity;

    public interface DateTypeSelectedListener {
        void onDateTypeSelected(int dateType);
    }

    public LineDateChangePop(Context context) {
        super(context);
        activity = (BaseActivity) context;
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_line_date, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(SizeUtils.dp2px(50));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Together with outside touch and focus, a set background lets a touch outside the popup
        // or the back key dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.showPopupRight);
        // A dismissal by any route, including an outside touch, returns the activity window to
        // alpha 1.0 and undoes the dim from showAtView.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    @SuppressLint("RtlHardcoded")
    public LineDateChangePop showAtView(View view) {
        setBackgroundAlpha(0.65f);
        // The popup is placed below view, shifted up by 150dp (for example -300px at density 2.0),
        // and aligned to the anchor's right side by the RIGHT gravity.
        showAsDropDown(view, 0, -SizeUtils.dp2px(150), Gravity.RIGHT | Gravity.TOP);
        return this;
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // lp.alpha applies to the whole activity window, where 1.0 is fully opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


    @OnClick({R.id.tvDay, R.id.tvWeek, R.id.tvMonth})
    public void onViewClicked(View view) {
        // Day, week and month map to 0, 1 and 2. The popup closes whether or not a listener is
        // set.
        switch (view.getId()) {
            case R.id.tvDay:
                if (dateTypeSelectedListener != null){
                    dateTypeSelectedListener.onDateTypeSelected(0);
                }
                dismiss();
                break;
            case R.id.tvWeek:
                if (dateTypeSelectedListener != null){
                    dateTypeSelectedListener.onDateTypeSelected(1);
                }
                dismiss();
                break;
            case R.id.tvMonth:
                if (dateTypeSelectedListener != null){
                    dateTypeSelectedListener.onDateTypeSelected(2);
                }
                dismiss();
                break;
        }
    }

    /**
     * The listener may be set after showAtView. If it is null, a tap only closes the popup.
     */
    public void setOnDateTypeSelectedListener(DateTypeSelectedListener listener){
        dateTypeSelectedListener = listener;
    }
}
