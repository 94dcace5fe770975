/*
 * Groups a display_tm label, a selected flag and a list of SFtime entries.
 */
package com.dc.drink.model;

import java.util.ArrayList;
import java.util.List;

public class SFday {
    public boolean isSelected;


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDisplay_tm() {
        return display_tm;
    }

    public void setDisplay_tm(String display_tm) {
        this.display_tm = display_tm;
    }

    public String display_tm;

    /**
     * A null list gives a new, unstored empty list, so adding to it does not fill this object; use
     * setList instead.
     */
    public List<SFtime> getList() {
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setList(List<SFtime> list) {
        this.list = list;
    }

    public List<SFtime> list;


}
