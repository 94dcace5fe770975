/*
 * Holds a wallet: userid, a ReceiveAccount and three money amounts (entry, available and frozen)
 * kept as Strings, so any sum or comparison needs parsing first. Each field has a plain getter and
 * setter with no null fallback.
 */
package com.dc.drink.model;

public class Wallet {

    public ReceiveAccount account;
    public String entry_money;
    public String userid;
    public String avail_money;
    public String freeze_money;

    public ReceiveAccount getAccount() {
        return account;
    }

    public void setAccount(ReceiveAccount account) {
        this.account = account;
    }

    public String getAvail_money() {
        return avail_money;
    }

    public void setAvail_money(String avail_money) {
        this.avail_money = avail_money;
    }

    public String getEntry_money() {
        return entry_money;
    }

    public void setEntry_money(String entry_money) {
        this.entry_money = entry_money;
    }

    public String getFreeze_money() {
        return freeze_money;
    }

    public void setFreeze_money(String freeze_money) {
        this.freeze_money = freeze_money;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
