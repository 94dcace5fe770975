/*
 * Defines grouped status codes as String constants and holds one sell record as public String
 * fields plus a selected flag. Every field has a getter and a setter, and getGoodsName is a second
 * getter for goods_title. No getter substitutes a default, so any field never set reads null.
 */
package com.dc.drink.model;

public class SellOrder {

    /**
     * The codes are Strings, so compare them with equals. Using == on strings from different
     * sources can be false even when the text matches.
     */
    public static final String TYPE_ONLINE_WAITING="1";
    public static final String TYPE_ONLINE_SUBSCRIBE="2";
    /**
     * The online codes are "0", "1", "2" and "22", so their order here does not follow the
     * numbers; DOING is "0" even though it is declared third.
     */
    public static final String TYPE_ONLINE_DOING="0";
    public static final String TYPE_ONLINE_FAIL="22";

    public static final String TYPE_SIGN="3";

    public static final String TYPE_CHECK_ING="4";
    public static final String TYPE_CHECK_SUCCESS="5";
    public static final String TYPE_CHECK_DINGJIA="6";
    /**
     * The failure codes "21" and "22", and TYPE_SELL_BACK's "20", sit apart from the 0 to 14 run
     * that the other constants use.
     */
    public static final String TYPE_CHECK_FAIL="21";

    public static final String TYPE_SELL_ING="7";
    public static final String TYPE_SELL_SEND_WAIT="8";
    public static final String TYPE_SELL_SEND_OUT="9";
    /**
     * Sorting these as Strings puts "10" before "2", because compareTo works character by
     * character. Parse them with Integer.parseInt when numeric order matters; for example, "9"
     * comes before "10" only after parsing.
     */
    public static final String TYPE_SELL_FINISH="10";

    /**
     * The four BACK codes run from 11 to 14 in declaration order.
     */
    public static final String TYPE_BACK_NO_PAY="11";
    public static final String TYPE_BACK_WAIT_SEND="12";
    public static final String TYPE_BACK_SENDED="13";
    public static final String TYPE_BACK_FINISH="14";
    public static final String TYPE_SELL_BACK="20";

    public String goods_code;
    /**
     * price_in is stored apart from price and sug_price, and this class does no arithmetic on any
     * of them.
     */
    public String price_in;
    public String jg;
    public String sc;
    public String source;
    public String st;
    public String view;

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getPrice_in() {
        return price_in;
    }

    public void setPrice_in(String price_in) {
        this.price_in = price_in;
    }

    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String display;
    /**
     * Defaults to false. The accessors isSelected() and setSelected(boolean) follow bean naming
     * for a property called selected.
     */
    public boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String id;

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_year() {
        return goods_year;
    }

    public void setGoods_year(String goods_year) {
        this.goods_year = goods_year;
    }

    public String getGoods_degrees() {
        return goods_degrees;
    }

    public void setGoods_degrees(String goods_degrees) {
        this.goods_degrees = goods_degrees;
    }

    public String getGoods_ml() {
        return goods_ml;
    }

    public void setGoods_ml(String goods_ml) {
        this.goods_ml = goods_ml;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getJiubei() {
        return jiubei;
    }

    public void setJiubei(String jiubei) {
        this.jiubei = jiubei;
    }

    public String getWaibaozhuang() {
        return waibaozhuang;
    }

    public void setWaibaozhuang(String waibaozhuang) {
        this.waibaozhuang = waibaozhuang;
    }

    public String getFengtiao() {
        return fengtiao;
    }

    public void setFengtiao(String fengtiao) {
        this.fengtiao = fengtiao;
    }

    public String getPic_front() {
        return pic_front;
    }

    public void setPic_front(String pic_front) {
        this.pic_front = pic_front;
    }

    public String getPic_back() {
        return pic_back;
    }

    public void setPic_back(String pic_back) {
        this.pic_back = pic_back;
    }

    public String getPic_bottom() {
        return pic_bottom;
    }

    public void setPic_bottom(String pic_bottom) {
        this.pic_bottom = pic_bottom;
    }

    public String getPic_top() {
        return pic_top;
    }

    public void setPic_top(String pic_top) {
        this.pic_top = pic_top;
    }

    public String getPic_left() {
        return pic_left;
    }

    public void setPic_left(String pic_left) {
        this.pic_left = pic_left;
    }

    public String getPic_right() {
        return pic_right;
    }

    public void setPic_right(String pic_right) {
        this.pic_right = pic_right;
    }

    public String getPic_code() {
        return pic_code;
    }

    public void setPic_code(String pic_code) {
        this.pic_code = pic_code;
    }

    public String getPic_brand() {
        return pic_brand;
    }

    public void setPic_brand(String pic_brand) {
        this.pic_brand = pic_brand;
    }

    public String getPic_weight() {
        return pic_weight;
    }

    public void setPic_weight(String pic_weight) {
        this.pic_weight = pic_weight;
    }

    public String getPic_whole() {
        return pic_whole;
    }

    public void setPic_whole(String pic_whole) {
        this.pic_whole = pic_whole;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getId_status() {
        return id_status;
    }

    public void setId_status(String id_status) {
        this.id_status = id_status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSug_price() {
        return sug_price;
    }

    public void setSug_price(String sug_price) {
        this.sug_price = sug_price;
    }


    public String goods_title;
    public String goods_year;
    public String goods_degrees;
    public String goods_ml;
    public String unit;
    public String  jiubei;
    public String waibaozhuang;
    public String fengtiao;
    /**
     * This starts the ten pic_ fields, from front through whole. Each is a plain String with no
     * default, so an unset one reads null.
     */
    public String pic_front;
    public String pic_back;
    public String pic_bottom;
    public String pic_top;
    public String pic_left;
    public String pic_right;
    public String pic_code;
    public String pic_brand;
    public String pic_weight;
    public String pic_whole;

    /**
     * Returns goods_title, the same value as getGoods_title. There is no setter under this name,
     * so setGoods_title changes what both getters return.
     */
    public String getGoodsName() {
        return goods_title;
    }

    public String userid;
    public String id_status;
    /**
     * price and sug_price are separate strings, and nothing here derives one from the other.
     */
    public String price;
    public String pic;
    public String sug_price;

}
