// Stand-in for android-pickers (not served): receives the item a single wheel was turned to.
package cn.addapp.pickers.listeners;

public interface OnSingleWheelListener {

    void onWheeled(int index, String item);
}
