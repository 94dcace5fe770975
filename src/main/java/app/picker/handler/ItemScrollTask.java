/*
 * Timer step that eases the wheel by a set pixel offset. Each run moves a tenth of the remaining
 * distance and redraws through the handler, and item selection fires when the offset is used up or
 * an edge is reached.
 */
package app.picker.handler;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 平滑滚动逻辑
 */
@SuppressWarnings("all")
public final class ItemScrollTask extends TimerTask {

    public final WheelView wheelView;
    // 偏移量
    public int totalOffset;
    // 剩余距离
    public int remaining;
    // 每次滚动步数
    public int step;

    public ItemScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.totalOffset = offset;
        this.remaining = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        // 第一次执行时，把实际的偏移值赋值给remaining
        if (remaining == Integer.MAX_VALUE) {
            remaining = totalOffset;
        }
        // 每次取剩余距离的0.1，然后取整
        step = (int) (remaining * 0.1f);
        if (step == 0) {
            // 最后的小于1的距离值不再计算，直接把步数 = 1
            step = remaining < 0 ? -1 : 1;
        }
        // The step is computed before this check but is not applied when one pixel or less
        // remains.
        if (Math.abs(remaining) <= 1) {
            // 剩余距离不超过1时停止并回调选中
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            // 按步数滚动
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
            if (!wheelView.isLoop()) {
                // 未设置循环，则滚动到滚轮首位和末尾时，必须结束计时器，否则再次滚动会出错
                float itemHeight = wheelView.getItemHeight();
                float top = -wheelView.getInitPosition() * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // 到达边界则停止
                if ((wheelView.getTotalScrollY() <= top) || (wheelView.getTotalScrollY() >= bottom)) {
                    // 仅仅复位已经滑动的超出，然后清理掉
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            // 每次滚动都重绘
            wheelView.getHandler().sendEmptyMessage(1000);
            remaining -= step;
        }
    }
}
