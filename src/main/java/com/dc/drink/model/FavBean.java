/*
 * Read-only holder of one favourite's id, title, picture and price; is_auction is a string, so a
 * check compares it with "1" rather than testing a boolean.
 */
package com.dc.drink.model;

/**
 * Favourite goods; is_auction is "1" for an auction lot.
 */
public class FavBean {

    public String goods_id;
    public String title;
    public String pic;
    public String price;
    public String is_auction;

    public String getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getIs_auction() {
        return is_auction;
    }
}
