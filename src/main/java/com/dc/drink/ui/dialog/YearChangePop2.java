/*
 * Shows a wheel picker of ChoseItem entries beside a text view that mirrors the display text of
 * the current selection, and hands the whole selected ChoseItem to an ItemSelectedListener. The
 * caller supplies the width, and the popup is anchored so it rises 42 dp over its anchor. show
 * preselects the item whose type equals the given year, builds the wheel, dims the activity window
 * and displays the popup; dismissal restores full opacity. Unlike YearChangePop, this wheel wraps
 * around and dismissal is not reported to the listener.
 */
package com.dc.drink.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseActivity;
import com.dc.drink.model.ChoseItem;

import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 頁面筛选
 */
public class YearChangePop2 extends PopupWindow {

    /**
     * Host activity whose window alpha is changed; the constructor's cast requires a BaseActivity
     * context.
     */
    public BaseActivity activity;
    public View contentView;
    @BindView(R.id.wheelview_single)
    public FrameLayout wheelviewSingle;
    /**
     * Shows getDisplay of the current item; show and both wheel callbacks update it.
     */
    @BindView(R.id.tvYearStart)
    public TextView tvYearStart;
    @BindView(R.id.timeStart)
    public RelativeLayout timeStart;
    public ItemSelectedListener listener;


    public YearChangePop2(Context context, int width) {
        super(context);

        this.activity = (BaseActivity) context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_year_change2, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        // Width is taken in pixels exactly as the caller gives it, for example a value from
        // SizeUtils.dp2px.
        setWidth(width);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(true);

        setFocusable(true); // 设置popWindow弹出窗体可点击，这句话必须添加，并且是true

        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }

    public YearChangePop2 show(View parent, List<ChoseItem> datas, String year) {


        if (datas == null) return null;

        int selectedIndex = 0;
        for (int i = 0; i<datas.size();i++)
        {
            // On a match, both the label and the index are set. With several matches the last
            // one's text and index remain; with none, the label keeps its layout text and index 0
            // is used.
            if(year.equals(datas.get(i).getType())){
                tvYearStart.setText(datas.get(i).getDisplay());
                selectedIndex = i;
            }
        }

        wheelviewSingle.addView(createWheelView(datas,selectedIndex));

        setBackgroundAlpha(0.65f);
        // The negative y offset lifts the popup by 42 dp, so it overlaps the anchor's bottom; at
        // density 3 that is -126 px.
        showAsDropDown(parent, 0, -SizeUtils.dp2px(42), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        return this;
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public View createWheelView(final List<ChoseItem> datas, int selectedIndex) {
        SinglePicker picker = new SinglePicker<ChoseItem>(activity,datas);
        // The wheel wraps from the last item back to the first.
        picker.setCanLoop(true);
        picker.setLineVisible(false);
        picker.setLineColor(androidx.core.content.ContextCompat.getColor(activity, R.color.transparent));
        picker.setTextSize(12);
        picker.setSelectedIndex(selectedIndex);
        picker.setWheelModeEnable(true);
        picker.setSelectedTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.app_theme_color));
        picker.setUnSelectedTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_666));
        picker.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int index, String item) {
                // index is looked up in datas, the same list the picker was built from, so the
                // label and the reported item are the same row.
                tvYearStart.setText(datas.get(index).getDisplay());
                if (listener!=null) listener.onItemSelected(datas.get(index));
            }
        });
        picker.setOnItemPickListener(new cn.addapp.pickers.listeners.OnItemPickListener<ChoseItem>() {
            @Override
            public void onItemPicked(int index, ChoseItem item) {
                tvYearStart.setText(datas.get(index).getDisplay());
                if (listener!=null) listener.onItemSelected(datas.get(index));
            }
        });
        return  picker.getContentView();
    }


    /**
     * Returns nothing, unlike YearChangePop.setListener. The callbacks check for null, so
     * selections made before a listener is set are shown in the label but not reported.
     */
    public void setListener(ItemSelectedListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the full ChoseItem, so the caller gets both its type and its display text.
     */
    public interface ItemSelectedListener {
        void onItemSelected(ChoseItem item);
    }
}
