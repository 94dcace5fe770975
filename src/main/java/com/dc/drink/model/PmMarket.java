/*
 * Holds one market entry's data as public fields, each with a getter, and each except id and
 * hq_type with a setter. Only getZc_price substitutes a value, giving "0" for null or empty. picH
 * and picW start at -1, and every other field starts at Java's default. toString reports ten of
 * the fields, so logged output shows neither the id nor title, now_price, zc_price, gede_price or
 * diffprice.
 */
package com.dc.drink.model;

import android.text.TextUtils;

import java.io.Serializable;

public class PmMarket implements Serializable {
    /**
     * No setter exists for id or hq_type, so code that writes them must assign the public fields
     * directly.
     */
    public String id;
    public String hq_type;
    public String advprice;
    public String baseweight;
    public String curprice;
    public String cycleId;
    public String endtime;
    public String mode;
    public String src;
    public String startprice;

    /**
     * tn_time and countdown are longs that default to 0. No unit or reference time is fixed in
     * this class, and nothing here updates them.
     */
    public long getTn_time() {
        return tn_time;
    }

    public void setTn_time(long tn_time) {
        this.tn_time = tn_time;
    }

    public long tn_time;

    public String getShuxiang() {
        return shuxiang;
    }

    public void setShuxiang(String shuxiang) {
        this.shuxiang = shuxiang;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getDiffprice() {
        return diffprice;
    }

    public void setDiffprice(String diffprice) {
        this.diffprice = diffprice;
    }

    /**
     * A null or empty zc_price gives "0", so a numeric parse of the result sees 0 instead of
     * failing on null. Any other text, "abc" included, is returned unchanged.
     */
    public String getZc_price() {
        return TextUtils.isEmpty(zc_price) ? "0" : zc_price;
    }

    public void setZc_price(String zc_price) {
        this.zc_price = zc_price;
    }

    public String zc_price;
    public String getDegrees() {
        return degrees;
    }

    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }

    public String degrees;

    public int getIs_plt() {
        return is_plt;
    }

    public void setIs_plt(int is_plt) {
        this.is_plt = is_plt;
    }

    /**
     * An int here, as in Mall, so 0 is both the default and a possible real value.
     */
    public int is_plt;

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public long countdown;

    public String getMl() {
        return ml;
    }

    public void setMl(String ml) {
        this.ml = ml;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String url;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String datetime;

    public String getGede_price() {
        return gede_price;
    }

    public String getNow_price() {
        return now_price;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public String getTrend_rate() {
        return trend_rate;
    }

    public void setTrend_rate(String trend_rate) {
        this.trend_rate = trend_rate;
    }

    public String now_price;
    //升 降
    public String trend_rate;
    /**
     * An int kept beside the String trend_rate. The two are stored separately, and nothing here
     * keeps them consistent.
     */
    public int getTrend() {
        return trend;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }

    public int trend;

    public void setGede_price(String gede_price) {
        this.gede_price = gede_price;
    }

    public String gede_price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String title;
    /**
     * Sizes start at -1 rather than 0, so a value of -1 shows that no setter has run. setPicH and
     * setPicW accept any int, -1 included.
     */
    public int picH = -1;
    public int picW = -1;
    public String pic;

    public String shuxiang;
    public String sp;
    public String ml;//容量
    public String diffprice;//差额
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getId() {
        return id;
    }

    public String getHq_type() {
        return hq_type;
    }

    public String getAdvprice() {
        return advprice;
    }

    public void setAdvprice(String advprice) {
        this.advprice = advprice;
    }

    public String getBaseweight() {
        return baseweight;
    }

    public void setBaseweight(String baseweight) {
        this.baseweight = baseweight;
    }

    public String getCurprice() {
        return curprice;
    }

    public void setCurprice(String curprice) {
        this.curprice = curprice;
    }

    public String getCycleId() {
        return cycleId;
    }

    public void setCycleId(String cycleId) {
        this.cycleId = cycleId;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getStartprice() {
        return startprice;
    }

    public void setStartprice(String startprice) {
        this.startprice = startprice;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String starttime;
    public String year;

    /**
     * Lists only advprice, baseweight, curprice, cycleId, endtime, mode, src, startprice,
     * starttime and year. A null field prints as 'null' in quotes, for example advprice='null'.
     */
    @Override
    public String toString() {
        return "PmMarket{" +
                "advprice='" + advprice + '\'' +
                ", baseweight='" + baseweight + '\'' +
                ", curprice='" + curprice + '\'' +
                ", cycleId='" + cycleId + '\'' +
                ", endtime='" + endtime + '\'' +
                ", mode='" + mode + '\'' +
                ", src='" + src + '\'' +
                ", startprice='" + startprice + '\'' +
                ", starttime='" + starttime + '\'' +
                ", year='" + year + '\'' +
                '}';
    }
}
