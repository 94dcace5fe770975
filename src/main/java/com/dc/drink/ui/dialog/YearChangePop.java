/*
 * Shows a narrow drop-down wheel for picking one ChoseItem and reports the choice to a
 * TypeSelectedListener as the item's type string. The constructor inflates the layout, binds the
 * wheel container and sets up popup behaviour. show then preselects the item matching a given
 * year, adds a newly built wheel, dims the host window and anchors the popup below a view.
 * Dismissal restores the window's full opacity and notifies the listener. setListener returns the
 * popup, so it can be chained with show.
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
public class YearChangePop extends PopupWindow {

    /**
     * Host activity, kept so its window can be dimmed and restored.
     */
    public BaseActivity activity;
    public View contentView;
    /**
     * Filled by ButterKnife.bind in the constructor; show adds the wheel into this container.
     */
    @BindView(R.id.wheelview_single)
    public FrameLayout wheelviewSingle;
    public TypeSelectedListener listener;


    public YearChangePop(Context context) {
        super(context);

        // A context that is not a BaseActivity fails here with ClassCastException.
        this.activity = (BaseActivity) context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_year_change, null);
        // Binding must come before show, which writes into wheelviewSingle.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        // Fixed width of 55 dp, converted to pixels for the current screen density.
        setWidth(SizeUtils.dp2px(55));

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(true);

        setFocusable(true); // 设置popWindow弹出窗体可点击，这句话必须添加，并且是true

        // A non-null background lets outside touches and the back key dismiss a PopupWindow on
        // older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.65 dimming applied in show, however the popup was closed.
                setBackgroundAlpha(1f);
                if (listener!=null)
                    listener.onDismissed();
            }
        });

    }

    /**
     * Returns null without showing anything when datas is null. year must not be null, because
     * equals is called on it.
     */
    public YearChangePop show(View parent, List<ChoseItem> datas, String year) {


        if (datas == null) return null;

        // Stays 0, the first item, when no type matches; if several items match, the last one
        // wins.
        int selectedIndex = 0;
        for (int i = 0; i<datas.size();i++)
        {
            if(year.equals(datas.get(i).getType())){

                selectedIndex = i;
            }
        }

        wheelviewSingle.addView(createWheelView(datas,selectedIndex));

        setBackgroundAlpha(0.65f);
        // Anchors below parent, shifted 30 raw pixels (not dp) to the left.
        showAsDropDown(parent, -30, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        return this;
    }

    /**
     * Changes the alpha of the whole activity window: 0.65 dims everything behind the popup, and 1
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


    /**
     * selectedIndex is the preselected index and must lie within list. Both callbacks look the item up by
     * position in list and report only its type.
     */
    public View createWheelView(final List<ChoseItem> list, int selectedIndex) {
        SinglePicker picker = new SinglePicker<ChoseItem>(activity,list);
        // Scrolling stops at the first and last item instead of wrapping around.
        picker.setCanLoop(false);
        picker.setLineVisible(false);
        picker.setLineColor(androidx.core.content.ContextCompat.getColor(activity, R.color.transparent));
        picker.setTextSize(12);
        picker.setSelectedIndex(selectedIndex);
        picker.setWheelModeEnable(true);
        picker.setSelectedTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_333));
        picker.setUnSelectedTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_999));

        picker.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int position, String item) {

                if (listener!=null) listener.onTypeSelected(list.get(position).getType());
            }
        });


        picker.setOnItemPickListener(new cn.addapp.pickers.listeners.OnItemPickListener<ChoseItem>() {
            @Override
            public void onItemPicked(int position, ChoseItem item) {
                if (listener!=null) listener.onTypeSelected(list.get(position).getType());
            }
        });

        return  picker.getContentView();
    }


    /**
     * Returns this, so the listener can be set in the same expression that calls show.
     */
    public YearChangePop setListener(TypeSelectedListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * onTypeSelected receives getType of the chosen row; onDismissed fires after the window
     * opacity has been reset to 1.
     */
    public interface TypeSelectedListener {
        void onTypeSelected(String type);

        void onDismissed();
    }
}
