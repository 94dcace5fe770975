/*
 * A plain holder for one item's listing and booking data, with getters and setters that only read
 * and write fields. Booking state is an int flag, the reminder count is an int, and all times and
 * links are Strings with no parsing here.
 */
package com.dc.drink.model;

public class Bean1499 {

    public String icon; //封面
    public String shop_id;//商品编号
    public String name;//商品名称
    public String gl;
    public String time;
    public String link;//链接地址 唯一link
    /**
     * Defaults to 0 when never set.
     */
    public int book_status;//是否预约
    public String remind_time;
    public int remind_num; //当前数量
    /**
     * The three numbered reminder times are separate slots; nothing links them to remind_time or
     * remind_num.
     */
    public String remind_time1;
    public String remind_time2;
    public String remind_time3;
    public String book_times;
    public String bookurl;
    public String call_time;
    public String qg_time;

    public String getQg_time() {
        return qg_time;
    }

    public void setQg_time(String qg_time) {
        this.qg_time = qg_time;
    }

    /**
     * Reads yy_time, which is declared further down; placement does not matter for instance fields
     * used in methods.
     */
    public String getYy_time() {
        return yy_time;
    }

    public void setYy_time(String yy_time) {
        this.yy_time = yy_time;
    }

    /**
     * Declared between methods, but it is an ordinary instance field like the others and starts as
     * null.
     */
    public String yy_time;

    public int getRemind_num() {
        return remind_num;
    }

    /**
     * Stored as given; no range check, so negative values are kept.
     */
    public void setRemind_num(int remind_num) {
        this.remind_num = remind_num;
    }

    public String getRemind_time1() {
        return remind_time1;
    }

    public void setRemind_time1(String remind_time1) {
        this.remind_time1 = remind_time1;
    }

    public String getRemind_time2() {
        return remind_time2;
    }

    public void setRemind_time2(String remind_time2) {
        this.remind_time2 = remind_time2;
    }

    public String getRemind_time3() {
        return remind_time3;
    }

    public void setRemind_time3(String remind_time3) {
        this.remind_time3 = remind_time3;
    }

    public String getBook_times() {
        return book_times;
    }

    public void setBook_times(String book_times) {
        this.book_times = book_times;
    }

    public String getBookurl() {
        return bookurl;
    }

    public void setBookurl(String bookurl) {
        this.bookurl = bookurl;
    }

    /**
     * Returns the raw int; meanings of its values are not defined in this class.
     */
    public int getBook_status() {
        return book_status;
    }

    public void setBook_status(int book_status) {
        this.book_status = book_status;
    }

    public String getCall_time() {
        return call_time;
    }

    public void setCall_time(String call_time) {
        this.call_time = call_time;
    }

    /**
     * remind_time, like the other time fields, is plain text returned unchanged.
     */
    public String getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }
    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGl() {
        return gl;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns link as stored; uniqueness is not checked here.
     */
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    /**
     * Stores the String unchanged; the format is not validated.
     */
    public void setTime(String time) {
        this.time = time;
    }
}
