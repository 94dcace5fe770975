/*
 * Pairs a display string with a wine_type string, each with a plain getter and setter; it is
 * Serializable and both fields start null.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class WineTab implements Serializable {

    public String display;
    public String wine_type;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getWine_type() {
        return wine_type;
    }

    public void setWine_type(String wine_type) {
        this.wine_type = wine_type;
    }
}
