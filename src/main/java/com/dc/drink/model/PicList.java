/*
 * Pairs a pic string with a pic_title string; both start null, and neither getter supplies a
 * default.
 */
package com.dc.drink.model;

public class PicList {
    public String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic_title() {
        return pic_title;
    }

    public void setPic_title(String pic_title) {
        this.pic_title = pic_title;
    }

    public String pic_title;
}
