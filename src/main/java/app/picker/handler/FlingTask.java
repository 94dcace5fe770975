/*
 * Timer step for inertial wheel scrolling after a fling. Each run moves the wheel by velocity/100
 * pixels, redraws it through the handler and lowers the speed by 20 toward zero. Once the speed is
 * 20 or less, it cancels the timer and asks the wheel to snap with a smooth scroll.
 */
package app.picker.handler;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 惯性滚动逻辑
 */
@SuppressWarnings("all")
public final class FlingTask extends TimerTask {

    public final WheelView wheelView;
    // 拖动滚轮时的速率
    public final float initialVelocity;
    // 当前计算出来的速率
    public float velocity;

    public FlingTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.initialVelocity = velocityY;
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first run, when the fling speed is clamped to ±2000: 3500
        // becomes 2000, and -800 stays -800.
        if (velocity == Integer.MAX_VALUE) {
            final float abs = Math.abs(initialVelocity);
            // 如果速率过快，速率必须等于2000，否则速率等于小于2000
            if (abs > 2000f) {
                velocity = (initialVelocity > 0) ? 2000f : -2000f;
            } else {
                velocity = initialVelocity;
            }
        }
        if (Math.abs(velocity) >= 0 && Math.abs(velocity) <= 20) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // At 2000 the wheel moves 20 pixels per run, and the speed reaches 20 after 99 runs, which
        // ends the fling.
        int distance = (int) (velocity / 100f);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - distance);
        // 不循环的话，判断上下边界
        if (!wheelView.isLoop()) {
            final float itemHeight = wheelView.getItemHeight();
            float top = -wheelView.getInitPosition() * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // 接近上边界时
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                // Within a quarter item of an edge, and heading toward it, that edge is moved to
                // the position before this step, so the clamp below stops the wheel where it was.
                top = wheelView.getTotalScrollY() + distance;
            }
            // 接近下边界时
            else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + distance;
            }
            // 越过边界时停在边界并反向
            if (wheelView.getTotalScrollY() <= top) {
                // After a clamp the speed is set to ±40 and lowered to ±20 below, so the next run
                // stops the fling and hands over to the snap.
                velocity = 40f;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40f;
            }
        }
        if (velocity < 0) {
            velocity += 20f;
        } else {
            velocity -= 20f;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
