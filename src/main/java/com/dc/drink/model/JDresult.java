/*
 * Holds one identification response whose field names match the JSON keys in the sample block
 * above, with every value kept as a String. The accessors only read or write their fields, with no
 * parsing, defaults or null handling, and the public fields can be used directly. Callers get
 * strings even for flags and numbers, so they convert and check them themselves.
 */
package com.dc.drink.model;

/*
 * "id": "2",
 * "status": "true",
 * "type_name": "白酒，啤酒",
 * "pic": "https://baidu.com",
 * "goods_title": "ui需要",
 * "goods_year": "21",
 * "goods_degrees": "461",
 * "goods_ml": "41",
 * "result": "真的",
 * "pinxiang": "12312",
 * "des": "<html><p style=\"text-indent: 0px; \"><span>经测试</span><span>本酒为真酒</span></p></html>",
 * "userid": "21",
 * "seller_goods_id": "1313131313"
 */

public class JDresult {
    public String id;
    /**
     * button_display is absent from the sample block; like any field it stays null until set.
     */
    public String button_display;
    /**
     * status holds text, "true" in the sample, so a check must compare strings, for example
     * "true".equals(status), which also returns false for null.
     */
    public String status;
    public String type_name;
    public String pic;
    public String goods_title;
    public String goods_year;
    /**
     * goods_degrees, goods_year and goods_ml are digit strings in the sample; Integer.parseInt on
     * them throws for null or non-numeric text.
     */
    public String goods_degrees;
    public String goods_ml;
    public String result;
    public String pinxiang;
    /**
     * In the sample des carries HTML markup, so showing it needs an HTML-aware view rather than
     * plain text.
     */
    public String des;
    public String userid;
    public String seller_goods_id;

    public String getButton_display() {
        return button_display;
    }

    public void setButton_display(String button_display) {
        this.button_display = button_display;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPinxiang() {
        return pinxiang;
    }

    public void setPinxiang(String pinxiang) {
        this.pinxiang = pinxiang;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSeller_goods_id() {
        return seller_goods_id;
    }

    public void setSeller_goods_id(String seller_goods_id) {
        this.seller_goods_id = seller_goods_id;
    }
}
