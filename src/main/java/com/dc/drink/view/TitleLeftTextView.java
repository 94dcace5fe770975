/*
 * Draws a rounded bar, 3 dp wide and as tall as the text size, centered vertically at the left
 * edge, then the text itself.
 */
package com.dc.drink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dc.drink.R;

/**
 * Section title with a short theme-colored bar at its left edge.
 */
public class TitleLeftTextView extends AppCompatTextView {

    public Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float barWidth;

    public TitleLeftTextView(Context context) {
        this(context, null);
    }

    public TitleLeftTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = 3 * getResources().getDisplayMetrics().density;
        barPaint.setColor(ContextCompat.getColor(context, R.color.app_theme_color));
        // Left padding is raised to at least three bar widths so the text clears the bar; at
        // density 3 the bar is 9 px and the padding at least 27 px.
        setPadding(Math.max(getPaddingLeft(), (int) (barWidth * 3)), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barHeight = getTextSize();
        float top = (getHeight() - barHeight) / 2;
        canvas.drawRoundRect(0, top, barWidth, top + barHeight, barWidth / 2, barWidth / 2, barPaint);
        // The bar is drawn first so the text is painted over it.
        super.onDraw(canvas);
    }
}
