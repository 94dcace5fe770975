// Stand-in for Android-PickerView (not served): a date picker with one wheel per shown field, starting at now.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import app.picker.adapter.WheelAdapter;
import app.picker.gesture.OnItemSelectedListener;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int DAY = 2;
    private final Calendar calendar = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                final int field = i;
                wheels[i] = addWheel(false);
                wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        select(field, index);
                    }
                });
                refreshWheel(i);
            }
        }
    }

    private static int minValue(int field) {
        return field == 0 ? 1900 : field == DAY ? 1 : 0;
    }

    private int maxValue(int field) {
        switch (field) {
            case 0:
                return 2100;
            case 1:
                return 11;
            case DAY:
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void refreshWheel(final int field) {
        final int min = minValue(field);
        final int count = maxValue(field) - min + 1;
        wheels[field].setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return count;
            }

            @Override
            public String getItem(int index) {
                // The label is joined to every item's text here; Android-PickerView draws the
                // labels apart from the item text.
                return (min + index + (FIELDS[field] == Calendar.MONTH ? 1 : 0)) + LABELS[field];
            }
        });
        wheels[field].setCurrentItem(calendar.get(FIELDS[field]) - min);
    }

    private void select(int field, int index) {
        int day = field == DAY ? minValue(DAY) + index : calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (field != DAY) {
            calendar.set(FIELDS[field], minValue(field) + index);
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (field != DAY && wheels[DAY] != null) {
            refreshWheel(DAY);
        }
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(calendar.getTime());
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
