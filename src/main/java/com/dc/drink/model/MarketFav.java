/*
 * Holds one market entry as a plain data object: a title, a picture and several descriptive
 * strings, plus two nested ValueBean values named hot and trend. Each getter and setter only reads
 * or assigns its public field, with no checks or conversion. Any field that is never assigned
 * stays null.
 */
package com.dc.drink.model;

public class MarketFav {

    public String title;
    /**
     * hot and trend use the same two-string ValueBean shape. Each stays null until it is assigned,
     * so callers must check the bean before reading t or v.
     */
    public ValueBean hot;
    public ValueBean trend;
    public String hq_type;
    public String year;
    public String ml;
    public String degrees;
    public String mode;
    public String gz;
    public String pic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ValueBean getHot() {
        return hot;
    }

    public void setHot(ValueBean hot) {
        this.hot = hot;
    }

    public ValueBean getTrend() {
        return trend;
    }

    public void setTrend(ValueBean trend) {
        this.trend = trend;
    }

    public String getHq_type() {
        return hq_type;
    }

    public void setHq_type(String hq_type) {
        this.hq_type = hq_type;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMl() {
        return ml;
    }

    public void setMl(String ml) {
        this.ml = ml;
    }

    public String getDegrees() {
        return degrees;
    }

    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getGz() {
        return gz;
    }

    public void setGz(String gz) {
        this.gz = gz;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Static nested class, so it can be created without a MarketFav instance. It pairs two
     * strings, t and v, through plain accessors with no validation.
     */
    public static class ValueBean {

        public String t;
        public String v;

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }
}
