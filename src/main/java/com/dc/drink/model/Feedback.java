/*
 * Option with id and title; isSelected is its only changing state, starts false and is toggled
 * through setSelected.
 */
package com.dc.drink.model;

public class Feedback {

    public String id;
    public String title;
    public boolean isSelected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
