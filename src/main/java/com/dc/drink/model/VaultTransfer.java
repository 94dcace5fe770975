/*
 * Read-only record of one transfer entry, with every field kept as text, including amount and tm.
 * It implements Serializable, so a whole entry can be put in an Intent or Bundle as a Serializable
 * extra.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class VaultTransfer implements Serializable {

    public String id;
    public String title;
    public String sign;
    /**
     * Kept as text, not a number, so parse it before any arithmetic.
     */
    public String amount;
    public String display;
    public String tm;
    public String tips;
    public String icon;
    public String account;
    public String account_name;
    public String goods_title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSign() {
        return sign;
    }

    public String getAmount() {
        return amount;
    }

    public String getDisplay() {
        return display;
    }

    public String getTm() {
        return tm;
    }

    public String getTips() {
        return tips;
    }

    public String getIcon() {
        return icon;
    }

    public String getAccount() {
        return account;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getGoods_title() {
        return goods_title;
    }
}
