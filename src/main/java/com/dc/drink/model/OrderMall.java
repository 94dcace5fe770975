/*
 * Serializable goods line of an order: name, picture, price and old_price as strings, with getters
 * only.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class OrderMall implements Serializable {

    public String goods_name;
    public String goods_pic;
    public String price;
    public String old_price;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getPrice() {
        return price;
    }

    public String getOld_price() {
        return old_price;
    }
}
