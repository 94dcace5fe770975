/*
 * Serializable pair of a display text and a type string, read through getters only.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class ExpChose implements Serializable {

    public String display;
    public String type;

    public String getDisplay() {
        return display;
    }

    public String getType() {
        return type;
    }
}
