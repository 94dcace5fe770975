// Stand-in for Android-PickerView (not served): up to three linked wheels; the second and third list the children of the item left of them.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

import app.picker.adapter.WheelAdapter;
import app.picker.gesture.OnItemSelectedListener;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private WheelView wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // Each call appends fresh wheels, so a second setPicker call adds extra wheels in this
        // stub. The library's view keeps a fixed set of wheels and only refills them.
        wheel1 = addWheel(mPickerOptions.cyclic1);
        wheel1.setAdapter(adapter(options1Items));
        wheel1.setCurrentItem(0);
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshChildren(2);
            }
        });
        if (options2Items != null) {
            wheel2 = addWheel(mPickerOptions.cyclic2);
            wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    refreshChildren(3);
                }
            });
        }
        if (options3Items != null) {
            wheel3 = addWheel(mPickerOptions.cyclic3);
        }
        refreshChildren(2);
    }

    /** Refills the wheels from {@code from} (2 or 3) rightwards for the items chosen left of them. */
    private void refreshChildren(int from) {
        int index1 = wheel1.getCurrentItem();
        if (from == 2 && wheel2 != null) {
            show(wheel2, child(options2Items, index1));
        }
        if (wheel3 != null) {
            List<List<T>> areas = child(options3Items, index1);
            show(wheel3, child(areas, wheel2 == null ? 0 : wheel2.getCurrentItem()));
        }
    }

    private void show(WheelView wheel, List<T> items) {
        int keep = mPickerOptions.isRestoreItem ? 0 : Math.min(wheel.getCurrentItem(), Math.max(0, items.size() - 1));
        wheel.setAdapter(adapter(items));
        wheel.setCurrentItem(keep);
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return lists == null || index >= lists.size() || lists.get(index) == null ? Collections.<E>emptyList() : lists.get(index);
    }

    private WheelAdapter<T> adapter(final List<T> items) {
        return new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items == null ? 0 : items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }
        };
    }

    @Override
    protected void onSubmit(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1 == null ? 0 : wheel1.getCurrentItem(),
                    wheel2 == null ? 0 : wheel2.getCurrentItem(), wheel3 == null ? 0 : wheel3.getCurrentItem(), v);
        }
    }
}
