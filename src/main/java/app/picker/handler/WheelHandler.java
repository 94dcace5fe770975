/*
 * Runs wheel updates that the timer tasks post as numbered messages, on the looper of the thread
 * that created the handler, so redraws and callbacks happen there rather than on the timer thread.
 */
package app.picker.handler;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 滚轮消息处理
 */
public final class WheelHandler extends Handler {

    public final WheelView wheelView;

    public WheelHandler(WheelView view) {
        this.wheelView = view;
    }

    @Override
    public final void handleMessage(Message message) {
        final int what = message.what;
        // Code 1000 redraws, 2000 ends a fling by snapping through smoothScroll, and 3000 fires
        // item selection; any other code is ignored.
        switch (what) {
            case 1000:
                // 重绘
                wheelView.invalidate();
                break;
            case 2000:
                // 惯性滑动结束后平滑滚动
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                // 选中回调
                wheelView.onItemSelected();
                break;
        }
    }

}
