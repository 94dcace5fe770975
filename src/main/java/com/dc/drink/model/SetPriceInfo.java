/*
 * Bundles five String values and one IdentifyInfo as public fields with getter and setter pairs.
 * Only the IdentifyInfo getter supplies a default when its field is null; every other getter
 * returns the field as held, null included.
 */
package com.dc.drink.model;

public class SetPriceInfo {

    public String goods_title;
    public IdentifyInfo identify_info;
    public String pic;
    public String commission;
    public String sale_per;
    public String sug_price;

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public IdentifyInfo getIdentify_info() {
        // A null field yields a new IdentifyInfo from its no-argument constructor, and it is not
        // saved, so changes to it are lost unless passed to setIdentify_info. Reading the public
        // field directly still gives null.
        if (identify_info == null) {
            return new IdentifyInfo();
        }
        return identify_info;
    }

    public void setIdentify_info(IdentifyInfo identify_info) {
        this.identify_info = identify_info;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSale_per() {
        return sale_per;
    }

    public void setSale_per(String sale_per) {
        this.sale_per = sale_per;
    }

    public String getSug_price() {
        return sug_price;
    }

    public void setSug_price(String sug_price) {
        this.sug_price = sug_price;
    }
}
