package com.dc.drink.model;

import java.io.Serializable;

/**
 * Filter option: the text shown and the value sent; isSelected starts false.
 */
public class ChoseItem implements Serializable, app.picker.data.PickerViewData {

    public String display;
    public String type;
    public String goods_type;
    public boolean isSelected;

    /**
     * Leaves every field null and isSelected false.
     */
    public ChoseItem() {
    }

    /**
     * goods_type stays null with this constructor.
     */
    public ChoseItem(String display, String type) {
        this.display = display;
        this.type = type;
    }

    public String getDisplay() {
        return display;
    }

    public String getType() {
        return type;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    // the wheel pickers show the display text
    @Override
    public String getPickerViewText() {
        return display;
    }
}
