/*
 * One evaluated item: title, picture, price with its unit, creation time and a nested IdentifyInfo
 * result, all read through getters only.
 */
package com.dc.drink.model;

public class EvaluateHistory {

    public String id;
    public String goods_title;
    public String pic;
    public String price;
    public String unit;
    public String createtime;
    /**
     * An IdentifyInfo object rather than a string; it stays null until assigned.
     */
    public IdentifyInfo identify_result;

    public String getId() {
        return id;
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

    public String getUnit() {
        return unit;
    }

    public String getCreatetime() {
        return createtime;
    }

    public IdentifyInfo getIdentify_result() {
        return identify_result;
    }
}
