/*
 * One deposit record: goods title and picture, price, tm, payment type and account, status, and a
 * list of DepositItem rows, all read through getters only.
 */
package com.dc.drink.model;

import java.util.List;

public class Deposit {

    public String id;
    public String status;
    public String goods_title;
    public String pic;
    public String price;
    public String tm;
    public String pay_type;
    public String pay_account;
    /**
     * Each DepositItem carries its own price, pay_type and tm; the list is null if never assigned.
     */
    public List<DepositItem> list;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getTm() {
        return tm;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPay_account() {
        return pay_account;
    }

    public List<DepositItem> getList() {
        return list;
    }
}
