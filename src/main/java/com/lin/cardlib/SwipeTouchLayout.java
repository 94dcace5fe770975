/*
 * A FrameLayout that watches a gesture in onInterceptTouchEvent until it moves past the system
 * touch slop. It then claims the gesture and relays move and up events, as well as the earlier
 * down event, to an optional SwipeTouchListener. downX, downY and isSwiping carry state from the
 * down event to later events. DOWN resets them, and once isSwiping turns true it stays true until
 * the next DOWN.
 */
package com.lin.cardlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 滑动距离超过触摸阈值后拦截事件，并转发给滑动监听器。
 */
public class SwipeTouchLayout extends FrameLayout {
    public float downX;
    public float downY;
    public boolean isSwiping;

    public SwipeTouchLayout(@NonNull Context context) {
        super(context);
    }

    public SwipeTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        super.onInterceptTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isSwiping = false;
                downX = event.getX();
                downY = event.getY();
                // Returning false after notifying lets children still receive the DOWN, while the
                // listener still sees the start of every gesture.
                if (touchListener != null) touchListener.onSwipeDown(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                float offset_x = event.getX() - downX;
                float offset_y = event.getY() - downY;
                // Straight-line distance from the down point: offsets of 3 and 4 pixels give 5.
                // That is below a slop of, say, 8, so the child keeps the event.
                double distance = Math.sqrt(offset_x * offset_x + offset_y * offset_y);
                if (isSwiping || Math.abs(distance) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    isSwiping = true;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                return isSwiping;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (touchListener != null) touchListener.onSwipeMove(this, event);
                return true;
            case MotionEvent.ACTION_UP:
                if (touchListener != null) touchListener.onSwipeUp(event);
                // Returns whether a swipe was detected, so a tap that never crossed the slop is
                // not reported as consumed.
                return isSwiping;
            default:
                return super.onTouchEvent(event);
        }
    }

    public SwipeTouchListener touchListener;

    public interface SwipeTouchListener {
        void onSwipeDown(MotionEvent event);

        void onSwipeMove(View view, MotionEvent event);

        void onSwipeUp(MotionEvent event);
    }

    public void setSwipeTouchListener(SwipeTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
