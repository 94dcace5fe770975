/*
 * Turns a fling gesture into wheel scrolling: onFling hands only the vertical velocity to the
 * wheel's scrollBy and returns true so the fling counts as consumed. Horizontal velocity is
 * ignored.
 */
package app.picker.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * 手势监听
 */
public final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent event0, MotionEvent event1, float velocityX, float velocityY) {
        wheelView.scrollBy(velocityY);
        return true;
    }

}
