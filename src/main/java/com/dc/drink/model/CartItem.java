/*
 * One cart row's goods data and tick state; checked is the only field with a setter, so ticking a
 * row changes it in place.
 */
package com.dc.drink.model;

/**
 * Cart row; checked is "1" when the row is ticked, "0" otherwise.
 */
public class CartItem {

    public String shopping_id;
    public String goods_id;
    public String goods_name;
    public String goods_pic;
    public String price;
    public String old_price;
    public String checked;

    public String getShopping_id() {
        return shopping_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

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

    public String getChecked() {
        return checked;
    }

    /**
     * Takes the string form, so callers pass "1" or "0" rather than a boolean.
     */
    public void setChecked(String checked) {
        this.checked = checked;
    }
}
