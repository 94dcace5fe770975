/*
 * Spinning progress image that turns a fixed drawable in 30-degree steps while the view is
 * attached to a window. The runnable built in init advances the shared angle, asks for a redraw
 * and re-posts itself, and onDraw applies that angle to the canvas. Attaching starts the loop, and
 * detaching clears the flag so the loop ends after at most one more step. setAnimationSpeed only
 * changes the delay between steps; each step still turns 30 degrees.
 */
package com.dc.drink.picturebrowse.viewdialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dc.drink.R;

@SuppressLint("AppCompatCustomView")
public class PictureSpinView extends ImageView implements PictureIndeterminate {

    /**
     * Current angle in degrees, kept in the range 0 to 330 by the wrap in the runnable.
     */
    public float mRotateDegrees;
    /**
     * Delay between steps in milliseconds; the default 1000 / 12 is 83, so 12 steps of 30 degrees
     * make about one turn per second.
     */
    public int mFrameTime;

    public boolean mNeedToUpdateView;
    public Runnable mUpdateViewRunnable;

    public PictureSpinView(Context context) {
        super(context);
        init();
    }

    public PictureSpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setImageResource(R.drawable.progres);
        mFrameTime = 1000 / 12;
        mUpdateViewRunnable = new Runnable() {
            @Override
            public void run() {
                mRotateDegrees += 30;
                // Wraps at a full turn, for example 330 + 30 = 360 becomes 0.
                mRotateDegrees = mRotateDegrees < 360 ? mRotateDegrees : mRotateDegrees - 360;
                invalidate();
                // Checked after the redraw, so a step already posted before detaching still runs
                // once but does not schedule another.
                if (mNeedToUpdateView) {
                    postDelayed(this, mFrameTime);
                }
            }
        };
    }

    @Override
    public void setAnimationSpeed(float scale) {
        // 1000 / 12 is integer division (83) before dividing by the float scale. Scale 2 gives 41
        // ms and 0.5 gives 166 ms; a scale of 0 casts infinity to Integer.MAX_VALUE.
        mFrameTime = (int) (1000 / 12 / scale);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rotates about the view centre before the image is drawn, so the drawable spins in place.
        canvas.rotate(mRotateDegrees, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mNeedToUpdateView = true;
        post(mUpdateViewRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        mNeedToUpdateView = false;
        super.onDetachedFromWindow();
    }
}
