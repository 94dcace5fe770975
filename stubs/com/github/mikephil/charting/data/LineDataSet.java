// Stand-in for MPAndroidChart (not served): one line's points, label and drawing settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private final List<Entry> mValues;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private int mCircleColor = Color.rgb(140, 234, 255);
    private int mFillColor = Color.rgb(140, 234, 255);
    private Drawable mFillDrawable;
    /**
     * Defaults to 1 dp here, while the library's line data sets default to 2.5 dp.
     */
    private float mLineWidth = 1f;
    private float mCubicIntensity = 0.2f;
    private boolean mDrawValues = true;
    private boolean mDrawFilled;
    private boolean mDrawCircles = true;
    private Mode mMode = Mode.LINEAR;

    public LineDataSet(List<Entry> values, String label) {
        mValues = values;
        mLabel = label;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // Stored unclamped, while the library limits the width to between 0 and 10 dp.
        mLineWidth = width;
    }

    public void setCubicIntensity(float intensity) {
        mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public Mode getMode() {
        return mMode;
    }
}
