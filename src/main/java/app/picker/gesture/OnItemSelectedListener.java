package app.picker.gesture;

/**
 * 用于实现滚轮滚动结果的回调接口
 */
public interface OnItemSelectedListener {

    /**
     * 选中
     *
     * @param index 当前索引
     */
    void onItemSelected(int index);

}
