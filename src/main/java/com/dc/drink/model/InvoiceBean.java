/*
 * Invoice title data with tax number, bank details, address and phone, read through getters;
 * getTypeStr turns the int type into a display label.
 */
package com.dc.drink.model;

import java.io.Serializable;

/**
 * Invoice title; type 0 is a person, any other value a company. is_default 1 marks the default.
 */
public class InvoiceBean implements Serializable {

    public String id;
    public int type;
    public String name;
    public String tax_num;
    public String bank_name;
    public String bank_account;
    public String address;
    public String tel;
    public int is_default;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTax_num() {
        return tax_num;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public int getIs_default() {
        return is_default;
    }

    /**
     * Only 0 gives the person label; any other value, e.g. 1 or 2, gives the company label.
     */
    public String getTypeStr() {
        return type == 0 ? "个人" : "企业";
    }
}
