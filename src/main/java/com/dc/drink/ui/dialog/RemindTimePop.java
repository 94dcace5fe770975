/*
 * A dropdown popup holding a looping one-column wheel picker. show finds the index of the current
 * value, builds the wheel, dims the activity window and anchors the popup below a view. Each wheel
 * movement or pick updates the preview text and calls the selection listener. Dismissing restores
 * full window opacity. Each instance is meant for a single show, because show adds a new wheel
 * every time it runs.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.model.ChoseItem;

import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class RemindTimePop extends PopupWindow {
    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.wheelview_single)
    public FrameLayout wheelviewSingle;
    @BindView(R.id.layoutShow)
    public RelativeLayout layoutShow;
    public BaseActivity activity;
    public View contentView;
    public TypeSelectedListener typeSelectedListener;

    public RemindTimePop(final Context context, int width) {
        super(context);
        // The context must be a BaseActivity, whose window is dimmed and which also hosts the
        // picker.
        this.activity = (BaseActivity) context;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = mLayoutInflater.inflate(R.layout.pop_remind_time, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background lets outside touches dismiss the popup on older Android versions.
        setBackgroundDrawable(new BitmapDrawable());
        //添加pop窗口关闭事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.65 dimming applied in show.
                setBackgroundAlpha(1f);
            }
        });
    }


    public RemindTimePop show(View view, final List<ChoseItem> list, String selectStr) {
        if (list == null) {
            // A null list shows nothing and returns null, so callers that chain on the result need
            // a non-null list.
            return null;
        }
        int seclectedIndex = 0;
        // A null or empty value leaves the index at 0 and the preview text unset. The loop does
        // not stop at a match, so the last matching entry wins. For example, "30" in the dialog's
        // options gives index 31.
        if (!TextUtils.isEmpty(selectStr)) {
            for (int i = 0; i < list.size(); i++) {
                if (selectStr.equals(list.get(i).getType())) {
                    tvText.setText(list.get(i).getDisplay());
                    seclectedIndex = i;
                }
            }
        }
        wheelviewSingle.addView(createWheelView(list, seclectedIndex));
        setBackgroundAlpha(0.65f);
        // The -29dp offset pulls the popup up so it overlaps the bottom of the anchor.
        showAsDropDown(view, 0, -SizeUtils.dp2px(29.0F),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        return this;
    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The alpha applies to the whole activity window, not only the area behind the popup.
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }


    /**
     * cot is the index the wheel starts on.
     */
    public View createWheelView(final List<ChoseItem> list, int cot) {
        final SinglePicker picker = new SinglePicker<ChoseItem>(activity, list);
        // Looping lets the wheel wrap from the last entry back to the first, for example from 100
        // to the placeholder.
        picker.setCanLoop(true);
        picker.setLineColor(ContextCompat.getColor(activity, R.color.transparent));
        picker.setLineVisible(false);
        picker.setTextSize(12);
        picker.setSelectedIndex(cot);
        picker.setWheelModeEnable(true);
        picker.setSelectedTextColor(ContextCompat.getColor(activity, R.color.app_theme_color));
        picker.setUnSelectedTextColor(ContextCompat.getColor(activity, R.color.color_999));
        picker.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int index, String text) {
                // This fires while the wheel scrolls, so the listener may be called many times
                // before the user stops. The entry is read from the list by index, not from the
                // text parameter.
                tvText.setText(list.get(index).getDisplay());
                if (typeSelectedListener != null) {
                    typeSelectedListener.onTypeSelected(list.get(index));
                }
            }
        });
        picker.setOnItemPickListener(new cn.addapp.pickers.listeners.OnItemPickListener<ChoseItem>() {
            @Override
            public void onItemPicked(int i, ChoseItem t) {
                // This reports a final pick the same way as the scroll callback, so the listener
                // gets the same entry again.
                tvText.setText(list.get(i).getDisplay());
                if (typeSelectedListener != null) {
                    typeSelectedListener.onTypeSelected(list.get(i));
                }
            }
        });
        return picker.getContentView();
    }

    public void setTypeSelectedListener(TypeSelectedListener onDateTypeSelectedListener) {
        this.typeSelectedListener = onDateTypeSelectedListener;
    }

    public interface TypeSelectedListener {
        void onTypeSelected(ChoseItem type);
    }
}
