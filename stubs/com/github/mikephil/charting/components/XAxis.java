// Stand-in for MPAndroidChart (not served): the x axis, drawn at the bottom of the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * MPAndroidChart also has TOP and other positions; this stub has only BOTTOM.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
        // BOTTOM is the only position this stand-in draws.
    }
}
