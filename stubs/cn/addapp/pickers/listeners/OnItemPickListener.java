// Stand-in for android-pickers (not served): receives the item the user picked.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {

    void onItemPicked(int index, T item);
}
