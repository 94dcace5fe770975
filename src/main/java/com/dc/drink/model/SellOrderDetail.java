/*
 * Holds one sell order's detail as public fields with getter and setter pairs. A nested
 * PriceInfoBean groups the price figures. Almost every value is a String, status is an int, and
 * identify_info, address and list hold other model types. Only the getters for list and price_info
 * never return null; every other getter returns the field exactly as it is held.
 */
package com.dc.drink.model;

import java.util.ArrayList;
import java.util.List;

public class SellOrderDetail {

    /**
     * All fields are public, so code that reads them directly skips the null fallbacks in getList
     * and getPrice_info and can still see null.
     */
    public IdentifyInfo identify_info;
    public AddressEntity address;
    public PriceInfoBean price_info;
    public String sug_price;
    public String st;
    /**
     * status is the only numeric field, and it reads 0 when never set, so an unset status cannot
     * be told apart from a status of 0.
     */
    public int status;
    public String id_status;
    public String id_display;
    public String goods_title;
    public String pic;
    public String sc;
    public String view;
    public String sale_per;
    public String jg;
    /**
     * May be null until setList is called or a value is assigned directly.
     */
    public List<SellOrderMsg> list;

    public String getSale_per() {
        return sale_per;
    }

    public void setSale_per(String sale_per) {
        this.sale_per = sale_per;
    }

    public AddressEntity getAddress() {
        return address;
    }

    public void setAddress(AddressEntity address) {
        this.address = address;
    }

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

    /**
     * When list is null this returns a new empty ArrayList that is not stored in the field, so
     * items added to it are lost; attach a list with setList to keep them.
     */
    public List<SellOrderMsg> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<SellOrderMsg> list) {
        this.list = list;
    }

    public String getId_display() {
        return id_display;
    }

    public void setId_display(String id_display) {
        this.id_display = id_display;
    }

    public String getId_status() {
        return id_status;
    }

    public void setId_status(String id_status) {
        this.id_status = id_status;
    }

    public IdentifyInfo getIdentify_info() {
        return identify_info;
    }

    public void setIdentify_info(IdentifyInfo identify_info) {
        this.identify_info = identify_info;
    }

    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    /**
     * When price_info is null this returns a new PriceInfoBean that is not stored, so setters
     * called on it change nothing held by this order; use setPrice_info to keep a bean.
     */
    public PriceInfoBean getPrice_info() {
        if (price_info == null) {
            return new PriceInfoBean();
        }
        return price_info;
    }

    public void setPrice_info(PriceInfoBean price_info) {
        this.price_info = price_info;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSug_price() {
        return sug_price;
    }

    public void setSug_price(String sug_price) {
        this.sug_price = sug_price;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    /**
     * Groups five price figures, all Strings with no parsing or checks here, so any arithmetic on
     * them must parse them first; unset figures read as null.
     */
    public static class PriceInfoBean {

        public String price_in;
        public String price;
        public String back_price;
        public String commission;
        public String recover_price;

        public String getBack_price() {
            return back_price;
        }

        public void setBack_price(String back_price) {
            this.back_price = back_price;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_in() {
            return price_in;
        }

        public void setPrice_in(String price_in) {
            this.price_in = price_in;
        }

        public String getRecover_price() {
            return recover_price;
        }

        public void setRecover_price(String recover_price) {
            this.recover_price = recover_price;
        }
    }

}
