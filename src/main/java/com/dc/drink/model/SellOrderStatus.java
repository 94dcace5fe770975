/*
 * Carries three String values, goods_title, pic and id_status, each with a plain getter and setter
 * and no default, so any field never set reads as null.
 */
package com.dc.drink.model;

public class SellOrderStatus {
    public String goods_title;
    public String pic;
    public String id_status;

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getId_status() {
        return id_status;
    }

    public void setId_status(String id_status) {
        this.id_status = id_status;
    }
}
