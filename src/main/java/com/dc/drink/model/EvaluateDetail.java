/*
 * Plain data holder for one evaluation result: a title, a description, an IdentifyInfo result, ten
 * picture String fields plus a pic_list of PicList entries, price, unit and several other text
 * fields. Every field is public and every accessor but one simply reads or writes its field, so
 * callers may skip the methods entirely. Only getPic_list guards against null; the other getters
 * pass null through when a value was never set.
 */
package com.dc.drink.model;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDetail {
    public String goods_title;
    public String identify_des;
    /**
     * Nested object returned as stored by getIdentify_result, so callers must check for null
     * before reading its type or result.
     */
    public IdentifyInfo identify_result;
    public String jiubei;
    public String pic_back;
    public String pic_bottom;
    public String pic_brand;
    public String pic_code;
    public String pic_front;
    public String pic_left;
    public List<PicList> pic_list;
    public String pic_right;
    public String pic_top;
    public String pic_weight;
    public String pic_whole;
    public String pinxiang;
    public String unit;
    public String waibaozhuang;
    public String xiaci;
    /**
     * Price is kept as text, so any sum or comparison needs parsing first, and a missing or
     * non-numeric value has to be handled by the caller.
     */
    public String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getXiaci() {
        return xiaci;
    }

    public void setXiaci(String xiaci) {
        this.xiaci = xiaci;
    }

    public String getPinxiang() {
        return pinxiang;
    }

    public void setPinxiang(String pinxiang) {
        this.pinxiang = pinxiang;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getIdentify_des() {
        return identify_des;
    }

    public void setIdentify_des(String identify_des) {
        this.identify_des = identify_des;
    }

    public IdentifyInfo getIdentify_result() {
        return identify_result;
    }

    public void setIdentify_result(IdentifyInfo identify_result) {
        this.identify_result = identify_result;
    }

    public String getJiubei() {
        return jiubei;
    }

    public void setJiubei(String jiubei) {
        this.jiubei = jiubei;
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

    public String getPic_brand() {
        return pic_brand;
    }

    public void setPic_brand(String pic_brand) {
        this.pic_brand = pic_brand;
    }

    public String getPic_code() {
        return pic_code;
    }

    public void setPic_code(String pic_code) {
        this.pic_code = pic_code;
    }

    public String getPic_front() {
        return pic_front;
    }

    public void setPic_front(String pic_front) {
        this.pic_front = pic_front;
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

    public String getPic_top() {
        return pic_top;
    }

    public void setPic_top(String pic_top) {
        this.pic_top = pic_top;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWaibaozhuang() {
        return waibaozhuang;
    }

    public void setWaibaozhuang(String waibaozhuang) {
        this.waibaozhuang = waibaozhuang;
    }

    /**
     * When pic_list is null this hands back a new empty ArrayList instead, so loops work without a
     * null check; items added to that list are lost, because the field itself stays null. Reading
     * the public field directly skips this guard.
     */
    public List<PicList> getPic_list() {
        if(pic_list==null){
            return new ArrayList<>();
        }
        return pic_list;
    }

    /**
     * Stores the reference as given, null included; a null here makes getPic_list fall back to a
     * fresh empty list again.
     */
    public void setPic_list(List<PicList> pic_list) {
        this.pic_list = pic_list;
    }
}
