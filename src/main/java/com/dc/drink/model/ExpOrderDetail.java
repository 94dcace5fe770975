/*
 * Shipping detail of one order: exp_time, exp_num, an AddressEntity and, in goods_info, a list of
 * SellOrderStatus entries, all read through getters only.
 */
package com.dc.drink.model;

import java.util.List;

public class ExpOrderDetail {

    public String order_id;
    public String exp_time;
    public String exp_num;
    public AddressEntity address;
    public List<SellOrderStatus> goods_info;

    public String getOrder_id() {
        return order_id;
    }

    public String getExp_time() {
        return exp_time;
    }

    public String getExp_num() {
        return exp_num;
    }

    public AddressEntity getAddress() {
        return address;
    }

    public List<SellOrderStatus> getGoods_info() {
        return goods_info;
    }
}
