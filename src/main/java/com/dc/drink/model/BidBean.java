/*
 * Serializable record of one bid: bidder picture and nickname, price, sb_price and creation time,
 * all strings with getters only.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class BidBean implements Serializable {

    public String pic;
    public String nickname;
    public String price;
    public String sb_price;
    public String createtime;

    public String getPic() {
        return pic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrice() {
        return price;
    }

    public String getSb_price() {
        return sb_price;
    }

    public String getCreatetime() {
        return createtime;
    }
}
