/*
 * Draws a pill-shaped track, in the theme color when on and light grey when off, with a white knob
 * at the right or left end. Each click toggles the state through setOn(), which repaints. The
 * state is kept only in the on field.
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
 * Rounded on/off switch that flips on every tap; isOn() reports the current state.
 */
public class ShSwitchView extends View {

    public boolean on;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();

    public ShSwitchView(Context context) {
        this(context, null);
    }

    public ShSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // Flipped before super.performClick() so any click listener already reads the new state
        // from isOn().
        setOn(!on);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Wants 44 × 26 dp; resolveSize lets an exact size from the parent win and caps the result
        // to an at-most limit.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (26 * density), heightMeasureSpec));
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        rect.set(0, 0, getWidth(), h);
        paint.setColor(on ? ContextCompat.getColor(getContext(), R.color.app_theme_color) : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob radius leaves a gap of h/16 around it; with h = 64 px the radius is 28 px and
        // the gap 4 px.
        float r = h / 2 - h / 16;
        canvas.drawCircle(on ? getWidth() - h / 2 : h / 2, h / 2, r, paint);
    }
}
