/*
 * Holds one auction lot's display data and status codes; the getters only read the public fields,
 * and there are no setters or logic.
 */
package com.dc.drink.model;

public class AuctionHistory {

    public String auction_goods_id;
    public String goods_title;
    public String goods_year;
    public String goods_display;
    public String pic;
    /**
     * Current price, starting price and deposit are strings, so any comparison or sum needs
     * parsing first.
     */
    public String curprice;
    public String start_price;
    public String deposit;
    public String end_time;
    /**
     * status is a string, while goods_status, deposit_status and pay_status are ints that stay 0
     * when never assigned.
     */
    public String status;
    public int goods_status;
    public int deposit_status;
    public int pay_status;

    public String getAuction_goods_id() {
        return auction_goods_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_year() {
        return goods_year;
    }

    public String getGoods_display() {
        return goods_display;
    }

    public String getPic() {
        return pic;
    }

    public String getCurprice() {
        return curprice;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStatus() {
        return status;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public int getDeposit_status() {
        return deposit_status;
    }

    public int getPay_status() {
        return pay_status;
    }
}
