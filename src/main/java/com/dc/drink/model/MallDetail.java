/*
 * Serializable pair of an image and a tag string, read through getters only.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class MallDetail implements Serializable {

    public String img;
    public String tag;

    public String getImg() {
        return img;
    }

    public String getTag() {
        return tag;
    }
}
