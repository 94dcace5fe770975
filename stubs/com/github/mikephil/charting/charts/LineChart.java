// Stand-in for MPAndroidChart (not served): draws each data set as a line over its axes; a touch shows the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Scales every data set against the left axis range. It reserves no room for the legend, which is
 * drawn over the edges of the view. A touch shows only the marker and draws no highlight lines.
 * The library's LineChart instead computes content offsets that make space for the legend, plots
 * each set against the axis it depends on, and by default draws vertical and horizontal highlight
 * lines at the touched entry.
 */
public class LineChart extends Chart {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final ValueFormatter mValueFormatter = new ValueFormatter() {
    };
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private LineData mData;
    private boolean mDrawBorders;
    /**
     * Defaults to true here, while the library's chart leaves the grid background off unless it is
     * enabled.
     */
    private boolean mDrawGridBackground = true;
    private Highlight mHighlight;
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public LineData getLineData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    // This stand-in never drags or zooms: the whole data range is always shown.
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        List<ILineDataSet> sets = mData == null ? null : mData.getDataSets();
        if (sets != null) {
            for (ILineDataSet set : sets) {
                for (Entry e : ((LineDataSet) set).getValues()) {
                    mXMin = Math.min(mXMin, e.getX());
                    mXMax = Math.max(mXMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (mXMin > mXMax) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, text(Color.rgb(247, 189, 51), 12 * d, Paint.Align.CENTER));
            return;
        }
        if (mXMax == mXMin) {
            mXMax = mXMin + 1;
        }
        float[] left = yRange(mAxisLeft, yMin, yMax);
        float[] right = yRange(mAxisRight, yMin, yMax);
        mYMin = left[0];
        mYMax = left[1];
        float pad = 8 * d;
        float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? (mXAxis.getTextSize() + 6) * d : 0;
        mContent.set(pad + outsideLabelWidth(mAxisLeft, left, d), pad,
                getWidth() - pad - outsideLabelWidth(mAxisRight, right, d), getHeight() - pad - xLabels);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(mContent, stroke(Color.BLACK, d));
        }
        drawXAxis(canvas, d);
        drawYAxis(canvas, mAxisLeft, left, true, d);
        drawYAxis(canvas, mAxisRight, right, false, d);
        for (ILineDataSet set : sets) {
            drawDataSet(canvas, (LineDataSet) set, d);
        }
        drawLegend(canvas, sets, d);
        if (mHighlight != null && mMarker != null && mHighlight.getDataSetIndex() < sets.size()) {
            for (Entry e : ((LineDataSet) sets.get(mHighlight.getDataSetIndex())).getValues()) {
                if (e.getX() == mHighlight.getX()) {
                    mMarker.draw(canvas, xPx(e.getX()), yPx(e.getY()));
                    break;
                }
            }
        }
    }

    private float xPx(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float yPx(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private Paint stroke(int color, float width) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(width);
        return mPaint;
    }

    private Paint text(int color, float size, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setTextSize(size);
        mPaint.setTextAlign(align);
        return mPaint;
    }

    private static float[] yRange(YAxis axis, float dataMin, float dataMax) {
        float range = dataMax - dataMin;
        if (range == 0) {
            range = dataMax == 0 ? 1 : Math.abs(dataMax);
        }
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : dataMin - range * axis.getSpaceBottom() / 100f;
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : dataMax + range * axis.getSpaceTop() / 100f;
        return new float[]{min, max > min ? max : min + 1};
    }

    private static float[] labelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + (max - min) * i / (count - 1);
            }
            return values;
        }
        double raw = (max - min) / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        double step = (n > 5 ? 10 : n > 2 ? 5 : n > 1 ? 2 : 1) * magnitude;
        double first = Math.ceil(min / step) * step;
        float[] values = new float[Math.max(0, (int) Math.floor((max - first) / step) + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    private float outsideLabelWidth(YAxis axis, float[] range, float d) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0;
        }
        mPaint.setTextSize(axis.getTextSize() * d);
        float width = 0;
        for (float value : labelValues(axis, range[0], range[1])) {
            width = Math.max(width, mPaint.measureText(axis.getValueFormatter().getFormattedValue(value, axis)));
        }
        return width + 8 * d;
    }

    /**
     * The axis is always drawn along the bottom of the content area, whereas the library's x axis
     * defaults to the TOP position.
     */
    private void drawXAxis(Canvas canvas, float d) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom,
                    stroke(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth() * d));
        }
        for (float value : labelValues(mXAxis, mXMin, mXMax)) {
            float x = xPx(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                // Grid lines use light gray here, while the library's default axis grid color is
                // Color.GRAY.
                canvas.drawLine(x, mContent.top, x, mContent.bottom, stroke(Color.LTGRAY, d));
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = mXAxis.getValueFormatter().getFormattedValue(value, mXAxis);
                text(mXAxis.getTextColor(), mXAxis.getTextSize() * d, Paint.Align.CENTER);
                float half = mPaint.measureText(label) / 2;
                canvas.drawText(label, Math.max(half, Math.min(x, getWidth() - half)),
                        mContent.bottom + (mXAxis.getTextSize() + 4) * d, mPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean left, float d) {
        if (!axis.isEnabled()) {
            return;
        }
        float x = left ? mContent.left : mContent.right;
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(x, mContent.top, x, mContent.bottom, stroke(axis.getAxisLineColor(), axis.getAxisLineWidth() * d));
        }
        boolean alignRight = left == (axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        float[] values = labelValues(axis, range[0], range[1]);
        for (int i = 0; i < values.length; i++) {
            float y = mContent.bottom - (values[i] - range[0]) / (range[1] - range[0]) * mContent.height();
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(mContent.left, y, mContent.right, y, stroke(Color.LTGRAY, d));
            }
            if (axis.isDrawLabelsEnabled() && (axis.isDrawTopYLabelEntryEnabled() || i < values.length - 1)) {
                text(axis.getTextColor(), axis.getTextSize() * d, alignRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(axis.getValueFormatter().getFormattedValue(values[i], axis),
                        alignRight ? x - 4 * d : x + 4 * d, y + mPaint.getTextSize() / 3, mPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && range[0] < 0 && range[1] > 0) {
            float y = mContent.bottom + range[0] / (range[1] - range[0]) * mContent.height();
            canvas.drawLine(mContent.left, y, mContent.right, y, stroke(Color.GRAY, d));
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float d) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < values.size(); i++) {
            float x = xPx(values.get(i).getX());
            float y = yPx(values.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Each control point keeps a flat tangent at its own end point, scaled by the
                // intensity. The library's cubic mode also uses the neighbouring entries to set
                // each slope, so the curves differ in shape.
                float dx = (x - prevX) * set.getCubicIntensity();
                path.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, mContent.bottom);
            fill.lineTo(xPx(values.get(0).getX()), mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saveId = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saveId);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
        }
        canvas.drawPath(path, stroke(set.getColor(), set.getLineWidth() * d));
        for (Entry e : values) {
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                // Draws solid 4 dp dots, while the library's line data sets default to 8 dp
                // circles with a 4 dp hole.
                canvas.drawCircle(xPx(e.getX()), yPx(e.getY()), 4 * d, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                // Value labels take the line's color here, while the library's data sets default
                // to black value text.
                canvas.drawText(mValueFormatter.getFormattedValue(e.getY()), xPx(e.getX()), yPx(e.getY()) - 6 * d,
                        text(set.getColor(), 9 * d, Paint.Align.CENTER));
            }
        }
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> sets, float d) {
        if (!mLegend.isEnabled()) {
            return;
        }
        text(mLegend.getTextColor(), mLegend.getTextSize() * d, Paint.Align.LEFT);
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float form = 8 * d, gap = 4 * d, lineHeight = mPaint.getTextSize() * 1.4f;
        float width = 0;
        for (ILineDataSet set : sets) {
            float item = form + gap + mPaint.measureText(String.valueOf(((LineDataSet) set).getLabel())) + 2 * gap;
            width = vertical ? Math.max(width, item) : width + item;
        }
        float height = vertical ? lineHeight * sets.size() : lineHeight;
        Legend.LegendHorizontalAlignment h = mLegend.getHorizontalAlignment();
        float x = h == Legend.LegendHorizontalAlignment.LEFT ? gap
                : h == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - width - gap : (getWidth() - width) / 2;
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? gap : getHeight() - height - gap;
        for (ILineDataSet set : sets) {
            String label = String.valueOf(((LineDataSet) set).getLabel());
            canvas.drawLine(x, y + lineHeight / 2, x + form, y + lineHeight / 2, stroke(((LineDataSet) set).getColor(), mLegend.getFormLineWidth() * d));
            text(mLegend.getTextColor(), mLegend.getTextSize() * d, Paint.Align.LEFT);
            canvas.drawText(label, x + form + gap, y + lineHeight * 0.75f, mPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += form + 3 * gap + mPaint.measureText(label);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mContent.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            Entry best = null;
            int bestSet = -1;
            float bestDist = Float.MAX_VALUE;
            List<ILineDataSet> sets = mData.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                for (Entry e : ((LineDataSet) sets.get(i)).getValues()) {
                    float dist = Math.abs(xPx(e.getX()) - event.getX());
                    if (best == null || dist < bestDist || (dist == bestDist
                            && Math.abs(yPx(e.getY()) - event.getY()) < Math.abs(yPx(best.getY()) - event.getY()))) {
                        best = e;
                        bestSet = i;
                        bestDist = dist;
                    }
                }
            }
            if (best != null) {
                mHighlight = new Highlight(best.getX(), bestSet);
                if (mMarker != null) {
                    mMarker.refreshContent(best, mHighlight);
                }
                invalidate();
            }
        }
        return true;
    }
}
