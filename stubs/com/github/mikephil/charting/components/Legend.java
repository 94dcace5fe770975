// Stand-in for MPAndroidChart (not served): legend settings (one line mark and label per data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /**
     * Only LINE exists here; the library's enum also has SQUARE, CIRCLE and other forms, with
     * SQUARE the default.
     */
    public enum LegendForm {
        LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private float mFormLineWidth = 3f;

    public void setForm(LegendForm form) {
        // LINE is the only form this stand-in draws.
    }

    /** In dp. */
    public void setFormLineWidth(float width) {
        mFormLineWidth = width;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public float getFormLineWidth() {
        return mFormLineWidth;
    }
}
