// Stand-in for android-pickers (not served): one wheel of items; reports the item turned to, and the middle item when tapped.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.List;

import app.picker.adapter.WheelAdapter;
import app.picker.gesture.OnItemSelectedListener;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;

public class SinglePicker<T> {
    private final List<T> items;
    private final WheelView wheelView;
    private OnItemPickListener<T> onItemPickListener;
    private OnSingleWheelListener onSingleWheelListener;
    private int selectedIndex;
    private int lineColor = 0xFFD5D5D5;
    private boolean lineVisible = true;

    public SinglePicker(Activity activity, final List<T> items) {
        this.items = items;
        wheelView = new WheelView(activity);
        wheelView.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }
        });
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index != selectedIndex) {
                    selectedIndex = index;
                    if (onSingleWheelListener != null) {
                        onSingleWheelListener.onWheeled(index, wheelView.getContentText(items.get(index)));
                    }
                }
            }
        });
        // Here a tap on the wheel reports the selected item; the library's SinglePicker reports it
        // when its confirm button is pressed.
        wheelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPickListener != null && selectedIndex < items.size()) {
                    onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
                }
            }
        });
    }

    public void setCanLoop(boolean canLoop) {
        wheelView.setCyclic(canLoop);
    }

    public void setLineColor(int color) {
        lineColor = color;
        wheelView.setDividerColor(lineVisible ? lineColor : Color.TRANSPARENT);
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
        wheelView.setDividerColor(lineVisible ? lineColor : Color.TRANSPARENT);
    }

    /** In sp. */
    public void setTextSize(int size) {
        wheelView.setTextSize(size);
    }

    public void setSelectedTextColor(int color) {
        wheelView.setTextColorCenter(color);
    }

    public void setUnSelectedTextColor(int color) {
        wheelView.setTextColorOut(color);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        wheelView.setCurrentItem(index);
    }

    public void setWheelModeEnable(boolean enable) {
        // getContentView always gives the bare wheel.
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void setOnSingleWheelListener(OnSingleWheelListener listener) {
        onSingleWheelListener = listener;
    }

    public View getContentView() {
        return wheelView;
    }
}
