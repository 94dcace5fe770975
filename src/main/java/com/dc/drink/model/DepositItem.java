/*
 * One row under a Deposit: display text, price, payment type and tm, all strings with getters
 * only.
 */
package com.dc.drink.model;

public class DepositItem {

    public String display;
    public String price;
    public String pay_type;
    public String tm;

    public String getDisplay() {
        return display;
    }

    public String getPrice() {
        return price;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getTm() {
        return tm;
    }
}
