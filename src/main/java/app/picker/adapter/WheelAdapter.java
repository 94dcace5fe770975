package app.picker.adapter;

/**
 * 滚轮数据适配器
 */
public interface WheelAdapter<T> {

    /**
     * 获取Item数量
     */
    int getItemsCount();

    /**
     * 获取Item数据
     * @param index 下标，从0开始
     */
    T getItem(int index);

}
