/*
 * Implementers supply the text a picker wheel shows for them.
 */
package app.picker.data;

public interface PickerViewData {

    /**
     * 标签名称: 支持自定义的显示名称
     */
    String getPickerViewText();

}
