/*
 * Carries one order's data as public fields, each with a getter and a setter: times, order id,
 * invoice flag, address, the goods list, price strings, status and an expiry value. Only
 * getGoods_list changes its result: a null list comes back as a new empty ArrayList.
 */
package com.dc.drink.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderTemp implements Serializable {
    public String createtime;
    public String paytime;
    public String order_id;
    /**
     * is_invoice and status are ints that default to 0, so an unset value cannot be told apart
     * from a real 0.
     */
    public int is_invoice;
    public AddressEntity address;
    public List<OrderMall> goods_list;
    public String goods_price;

    public String getStatus_display() {
        return status_display;
    }

    public void setStatus_display(String status_display) {
        this.status_display = status_display;
    }

    public String status_display;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public AddressEntity getAddress() {
        return address;
    }

    public void setAddress(AddressEntity address) {
        this.address = address;
    }

    /**
     * The empty list returned for null is not stored, so adding to it leaves goods_list null.
     * Callers that build a list must pass it to setGoods_list.
     */
    public List<OrderMall> getGoods_list() {
        if (goods_list == null) return new ArrayList<>();
        return goods_list;
    }

    public void setGoods_list(List<OrderMall> goods_list) {
        this.goods_list = goods_list;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getYunfei() {
        return yunfei;
    }

    public void setYunfei(String yunfei) {
        this.yunfei = yunfei;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime_expire() {
        return time_expire;
    }

    public void setTime_expire(long time_expire) {
        this.time_expire = time_expire;
    }

    public String price_total;
    public String yunfei;
    public int status;
    /**
     * A plain long with no unit fixed here. It defaults to 0 when never set, and nothing in this
     * class compares it with the current time.
     */
    public long time_expire;
}
