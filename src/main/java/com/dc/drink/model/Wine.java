/*
 * Holds one wine record as public fields with getter and setter pairs, and it is Serializable.
 * Prices, times, year and ids are all Strings, with no parsing or validation here, while checked,
 * num, picH and picW are ints. picH and picW start at -1 and every other int starts at 0. toString
 * renders every field except picH and picW.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class Wine implements Serializable {
    public String id;
    public String wine_type;
    public String price;
    public String wine_name;
    public String createtime;
    public String pic;
    public String platform_price;
    public String price_gap;
    public String year;
    public String user_id;
    public String wine_id;
    public String deposit;

    public String getWine_id() {
        return wine_id;
    }

    public void setWine_id(String wine_id) {
        this.wine_id = wine_id;
    }

    /**
     * These five values are stored as given; nothing here checks that start_time comes before
     * end_time or that the price strings are numeric.
     */
    public String start_time;
    public String end_time;

    public String start_price;
    public String step_price;
    public String up_price;

    /**
     * Both default to 0 when not set; checked is an int rather than a boolean, so callers test its
     * value.
     */
    public int checked;
    public int num;
    /**
     * Both start at -1 rather than 0, so a size never set (-1) can be told apart from one set to
     * 0.
     */
    public int picH = -1;
    public int picW = -1;

    public int getPicH() {
        return picH;
    }

    public void setPicH(int picH) {
        this.picH = picH;
    }

    public int getPicW() {
        return picW;
    }

    public void setPicW(int picW) {
        this.picW = picW;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPlatform_price() {
        return platform_price;
    }

    public void setPlatform_price(String platform_price) {
        this.platform_price = platform_price;
    }

    public String getPrice_gap() {
        return price_gap;
    }

    public void setPrice_gap(String price_gap) {
        this.price_gap = price_gap;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWine_type() {
        return wine_type;
    }

    public void setWine_type(String wine_type) {
        this.wine_type = wine_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWine_name() {
        return wine_name;
    }

    public void setWine_name(String wine_name) {
        this.wine_name = wine_name;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    /**
     * This is the only constructor, so a new Wine has null Strings, 0 for checked and num, and -1
     * for picH and picW.
     */
    public Wine() {
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getStep_price() {
        return step_price;
    }

    public void setStep_price(String step_price) {
        this.step_price = step_price;
    }

    public String getUp_price() {
        return up_price;
    }

    public void setUp_price(String up_price) {
        this.up_price = up_price;
    }

    /**
     * Builds a one-line summary of the fields in a fixed order and leaves out picH and picW.
     * String values are wrapped in single quotes and ints are not, so a null String prints as
     * 'null'. Several labels are Chinese text rather than field names, so the labels do not always
     * match the fields they show.
     */
    @Override
    public String toString() {
        return "Wine{" +
                "id='" + id + '\'' +
                ", wine_id='" + wine_id + '\'' +
                ", wine_type='" + wine_type + '\'' +
                ", 价格='" + price + '\'' +
                ", 名称='" + wine_name + '\'' +
                ", createtime='" + createtime + '\'' +
                ", pic='" + pic + '\'' +
                ", platform_price='" + platform_price + '\'' +
                ", price_gap='" + price_gap + '\'' +
                ", year='" + year + '\'' +
                ", user_id='" + user_id + '\'' +
                ", checked=" + checked +
                ", 数量=" + num +
                ", deposit='" + deposit + '\'' +
                ", 结束时间='" + end_time + '\'' +
                ", 开始时间='" + start_time + '\'' +
                ", 起拍价='" + start_price + '\'' +
                ", 加价='" + step_price + '\'' +
                ", 最高价='" + up_price + '\'' +
                '}';
    }
}
