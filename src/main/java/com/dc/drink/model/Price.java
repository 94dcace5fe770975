/*
 * Holds advprice, tm and year strings. getAdvprice turns null or empty into "0", while tm and year
 * come back as stored.
 */
package com.dc.drink.model;

import android.text.TextUtils;

public class Price {

    public  String advprice;
    public  String tm;
    public  String year;

    /**
     * Does nothing, so all three fields start null.
     */
    public Price() {

    }

    public String getAdvprice() {
        return TextUtils.isEmpty(advprice)?"0":advprice;
    }

    public void setAdvprice(String advprice) {
        this.advprice = advprice;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }


}
