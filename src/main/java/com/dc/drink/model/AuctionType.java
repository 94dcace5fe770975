package com.dc.drink.model;

public class AuctionType {

    public String type_name;
    public String year;
    /**
     * Client-side state, false until setSelected is called.
     */
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * The label for a list of the given type: 1 is the wine type, any other value the year.
     */
    public String getShowType(int type) {
        // Any type but 1, including 0, shows year.
        return type == 1 ? type_name : year;
    }
}
