/*
 * setProgress clamps the value and clears the error flag, onError sets the flag, and both redraw.
 * onDraw paints a light track, then a bar of the current width in the theme color or grey, then
 * the percentage text.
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
 * Rounded download bar filled to progress out of 100, with the percentage in the middle; grey
 * after onError() until the next setProgress.
 */
public class FlikerProgressBar extends View {

    public int progress;
    public boolean error;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 14 sp in pixels, so the text follows the user's font scale.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        error = false;
        invalidate();
    }

    public void onError() {
        error = true;
        invalidate();
    }

    public boolean isError() {
        return error;
    }

    public boolean isFinish() {
        // True only at 100, the clamped maximum.
        return progress >= 100;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        int color = error ? Color.GRAY : ContextCompat.getColor(getContext(), R.color.app_theme_color);
        rect.set(0, 0, getWidth(), h);
        paint.setColor(Color.parseColor("#EEEEEE"));
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // The fill is the same fraction of the width, e.g. 40 on a 300 px view gives 120 px.
        rect.right = getWidth() * progress / 100f;
        paint.setColor(color);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // Above 50 the fill passes under the centered text, so the text turns white to show on it;
        // otherwise it takes the fill color on the light track.
        paint.setColor(progress > 50 ? Color.WHITE : color);
        // The baseline centers the text vertically: ascent is negative, so (h - ascent - descent)
        // / 2 puts the middle of the glyphs at h / 2.
        canvas.drawText(progress + "%", getWidth() / 2f, (h - paint.ascent() - paint.descent()) / 2, paint);
    }
}
