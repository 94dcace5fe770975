/*
 * Draws a 270° arc in the theme color and, while shown, redraws itself every 30 ms with the start
 * angle advanced by 12°.
 */
package com.dc.drink.view.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dc.drink.R;

/**
 * Spinner: an open arc that keeps turning while the view is shown.
 */
public class LoadingView extends View {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();
    public float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.app_theme_color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc's box is inset by half the stroke width so the stroke isn't clipped at the
        // view's edge.
        float half = paint.getStrokeWidth() / 2;
        // Uses the largest centered square, so a non-square view still gets a circle.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        rect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(rect, angle, 270, false, paint);
        // At 12° per frame a full turn takes 30 frames, so about 0.9 s per revolution plus drawing
        // time.
        angle = (angle + 12) % 360;
        // Once the view is hidden, no new frame is scheduled and the turning stops until something
        // redraws it.
        if (isShown()) {
            postInvalidateDelayed(30);
        }
    }
}
