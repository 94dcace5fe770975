/*
 * One order with status, total and its goods as OrderMall items; time_expire is the only field
 * with a setter, so the remaining seconds can be updated in place.
 */
package com.dc.drink.model;

import java.util.List;

/**
 * Order in the list; time_expire is the seconds left to pay.
 */
public class Order {

    public String order_id;
    public int status;
    public String price_total;
    public long time_expire;
    public List<OrderMall> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public int getStatus() {
        return status;
    }

    public String getPrice_total() {
        return price_total;
    }

    public long getTime_expire() {
        return time_expire;
    }

    public List<OrderMall> getGoods_list() {
        return goods_list;
    }

    public void setTime_expire(long time_expire) {
        this.time_expire = time_expire;
    }
}
