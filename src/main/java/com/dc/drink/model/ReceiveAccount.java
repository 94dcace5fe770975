/*
 * Serializable account with id, type, name and account string, read through getters only.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class ReceiveAccount implements Serializable {

    public String id;
    public String type;
    public String name;
    public String account;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }
}
