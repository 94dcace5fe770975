/*
 * One message with title, des and createtime strings, read through getters only.
 */
package com.dc.drink.model;

public class SellOrderMsg {

    public String title;
    public String des;
    public String createtime;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getCreatetime() {
        return createtime;
    }
}
