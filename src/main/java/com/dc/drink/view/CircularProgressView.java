/*
 * Both paints are made in the constructor with the same 4 dp stroke. setProgress clamps the value
 * and asks for a redraw, and onDraw fits the circle inside the padding, drawing a full grey ring
 * and then the progress arc over it.
 */
package com.dc.drink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dc.drink.R;

/**
 * Ring with an arc from the top, clockwise, covering progress out of 100.
 */
public class CircularProgressView extends View {

    public int progress;
    public Paint backPaint;
    public Paint progPaint;
    public RectF rect = new RectF();

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels, e.g. 12 px at density 3.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        // Copied from backPaint so the arc keeps the same stroke width and anti-aliasing; only the
        // cap and the color differ.
        progPaint = new Paint(backPaint);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(ContextCompat.getColor(context, R.color.app_theme_color));
    }

    public void setProgress(int progress) {
        // Clamped so the sweep stays within one turn, e.g. 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect is inset by half the stroke because strokes are centered on the path; without
        // the inset, the ring would be clipped at the view's edges.
        float half = backPaint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // Angle -90 is twelve o'clock, and the sweep is progress turned into degrees, e.g. 25
        // gives 90.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progPaint);
    }
}
