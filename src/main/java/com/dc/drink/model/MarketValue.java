/*
 * Pairs a title with an int color, both given to its only constructor; there are no setters.
 */
package com.dc.drink.model;

public class MarketValue {

    public String title;
    public int color;

    public MarketValue(String title, int color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }
}
