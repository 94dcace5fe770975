/*
 * A plain holder of auction price and trend data, with getters and setters that only read and
 * write fields. Prices and times are kept as Strings, sc and score as doubles, tn_time and ts_time
 * as longs and trend as an int. Unlike AuctionDetail it does not implement Serializable and
 * applies no default values.
 */
package com.dc.drink.model;

public class AuctionOtherDetail {

    /**
     * The price fields are text, so any numeric use needs parsing by the caller, and a null or
     * empty value will fail to parse.
     */
    public String singleprice;
    public String advprice;
    public String baseweight;
    public String curprice;
    public String cycleId;
    public String diffprice;
    /**
     * endtime and starttime are Strings, separate from the long tn_time and ts_time; this class
     * converts between none of them.
     */
    public String endtime;
    public String gd_diif_price;
    public String gd_price;
    public String mode;
    public String mpl;
    /**
     * The doubles default to 0.0 and trend to 0 when never set.
     */
    public double sc;
    public double score;
    public String src;
    public String startprice;
    public String starttime;
    public String title;
    public long tn_time;
    public int trend;
    public String trend_rate;
    public long ts_time;
    public String url;
    public String year;

    public String getSingleprice() {
        return singleprice;
    }

    public void setSingleprice(String singleprice) {
        this.singleprice = singleprice;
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

    /**
     * Returns the raw value, which can be null; there is no start price fallback as in
     * AuctionDetail.
     */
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

    public String getDiffprice() {
        return diffprice;
    }

    public void setDiffprice(String diffprice) {
        this.diffprice = diffprice;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * Accessor names follow the field names exactly, including gd_diif_price.
     */
    public String getGd_diif_price() {
        return gd_diif_price;
    }

    public void setGd_diif_price(String gd_diif_price) {
        this.gd_diif_price = gd_diif_price;
    }

    public String getGd_price() {
        return gd_price;
    }

    public void setGd_price(String gd_price) {
        this.gd_price = gd_price;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMpl() {
        return mpl;
    }

    public void setMpl(String mpl) {
        this.mpl = mpl;
    }

    public double getSc() {
        return sc;
    }

    public void setSc(double sc) {
        this.sc = sc;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTrend() {
        return trend;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }

    public String getTrend_rate() {
        return trend_rate;
    }

    public void setTrend_rate(String trend_rate) {
        this.trend_rate = trend_rate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Both long times default to 0 when never set.
     */
    public long getTn_time() {
        return tn_time;
    }

    public void setTn_time(long tn_time) {
        this.tn_time = tn_time;
    }

    public long getTs_time() {
        return ts_time;
    }

    public void setTs_time(long ts_time) {
        this.ts_time = ts_time;
    }
}
