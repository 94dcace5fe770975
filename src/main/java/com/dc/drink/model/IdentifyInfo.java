/*
 * Data holder for one identification result: goods details such as title, year, degrees and
 * volume, the ids involved, a picture, a result text and an int type. All fields are public and
 * the accessors only read or write them, with no checks or conversion. The sample block above the
 * fields shows numbers such as degrees and year arriving as strings and result carrying HTML
 * markup, so callers must parse or render these themselves.
 */
package com.dc.drink.model;

public class IdentifyInfo {

    /**
     * 真品
     */
    public static final int TYPE_ZP = 1;
    /**
     * 疑似真品
     */
    public static final int TYPE_YSZP = 2;
    /**
     * 疑似赝品
     */
    public static final int TYPE_YSFZP = 3;
    /**
     * 赝品
     */
    public static final int TYPE_FZP = 4;

    /**
     * des : 白酒1
     * goods_degrees : 461
     * goods_ml : 41
     * goods_title : ui需要
     * goods_year : 21
     * id : 2
     * result : <html><p style="text-indent: 0px; "><span>经测试，本酒为赝品</span></p></html>
     * seller_goods_id : 1313131313
     * type_name : 白酒，啤酒，深圳
     * userid : 21
     */

    public String des;
    public String goods_degrees;
    public String goods_ml;
    public String goods_title;
    public String goods_year;
    public String id;
    public String pic;
    public String result;
    public String seller_goods_id;
    public String type_name;
    public String userid;
    /**
     * display, pic and pinxiang are not in the sample above; like every field here they stay null
     * until set.
     */
    public String display;
    public String pinxiang;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    /**
     * type is declared among the methods but is an ordinary field; it defaults to 0, which matches
     * none of the TYPE_ constants, and nothing here limits it to 1 through 4.
     */
    public int type;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPinxiang() {
        return pinxiang;
    }

    public void setPinxiang(String pinxiang) {
        this.pinxiang = pinxiang;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSeller_goods_id() {
        return seller_goods_id;
    }

    public void setSeller_goods_id(String seller_goods_id) {
        this.seller_goods_id = seller_goods_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
