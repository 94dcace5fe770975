// Stand-in for MPAndroidChart (not served): label formatter; override getFormattedValue(float).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getFormattedValue(float value) {
        // The library's base class returns String.valueOf(value) instead.
        return new DecimalFormat("0.#").format(value);
    }
}
