/*
 * Scrolls its content 2 px every 20 ms through scrollTo(), driven by a Runnable that reposts
 * itself. offset holds the current scroll position.
 */
package com.dc.drink.view.marqueeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text that, once startScroll() is called, moves left through the view and starts
 * again from the right edge until stopScroll().
 */
public class MarqueeView extends AppCompatTextView {

    public int offset;
    public Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            offset += 2;
            // Once offset passes the text's own width, the text has left on the left side, so
            // offset goes to minus the view width and the text re-enters from the right edge.
            if (offset > getPaint().measureText(getText().toString())) {
                offset = -getWidth();
            }
            scrollTo(offset, 0);
            postDelayed(this, 20);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(null);
    }

    public void startScroll() {
        // Removed first so repeated calls never run two tasks at once and double the speed.
        removeCallbacks(scrollTask);
        post(scrollTask);
    }

    public void stopScroll() {
        removeCallbacks(scrollTask);
        offset = 0;
        scrollTo(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
