/*
 * Read-only record of one recently viewed goods item, with every field kept as text.
 */
package com.dc.drink.model;

/**
 * Recently viewed goods; is_auction is "1" for an auction lot.
 */
public class ViewHistory {

    public String goods_id;
    public String goods_title;
    public String pic;
    /**
     * Price kept as text; parse it before any comparison or sum.
     */
    public String curprice;
    public String is_auction;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getPic() {
        return pic;
    }

    public String getCurprice() {
        return curprice;
    }

    public String getIs_auction() {
        return is_auction;
    }
}
