/*
 * Holds a datetime string, a display string and a selected flag that starts false.
 */
package com.dc.drink.model;

public class SFtime {
    /**
     * The accessors use bean naming for a boolean property called selected, while the field itself
     * is named isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String datetime;
    public String display;
}
