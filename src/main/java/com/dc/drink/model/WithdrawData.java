/*
 * Holds an amount and des as text plus a ReceiveAccount; Serializable, so it can go in an Intent
 * or Bundle if ReceiveAccount is serializable too.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class WithdrawData implements Serializable {

    public String amount;
    public String des;
    public ReceiveAccount account;

    public String getAmount() {
        return amount;
    }

    public String getDes() {
        return des;
    }

    public ReceiveAccount getAccount() {
        return account;
    }
}
