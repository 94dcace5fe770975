/*
 * Carries one set of chosen filter values as Strings: wine type, weight, a start and end year,
 * degrees and an auction end time per its field comment. It implements Serializable and all its
 * fields are Strings, so an instance can go through Java serialization whole.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class FiltrateModel implements Serializable {

    /**
     * Not set by the constructor and without accessors, so it stays null unless assigned directly.
     */
    public String mType;
    public String wine_type;
    public String weight;
    public String start_year;
    public String end_year;
    public String degrees;
    //拍卖结束时间
    public String endTime;

    /**
     * The only constructor takes all six values in this order; any of them may be null.
     */
    public FiltrateModel(String wine_type, String weight, String start_year, String end_year, String degrees, String endTime) {
        this.wine_type = wine_type;
        this.weight = weight;
        this.start_year = start_year;
        this.end_year = end_year;
        this.degrees = degrees;
        this.endTime = endTime;
    }

    public String getWine_type() {
        return wine_type;
    }

    public void setWine_type(String wine_type) {
        this.wine_type = wine_type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getStart_year() {
        return start_year;
    }

    public void setStart_year(String start_year) {
        this.start_year = start_year;
    }

    public String getEnd_year() {
        return end_year;
    }

    public void setEnd_year(String end_year) {
        this.end_year = end_year;
    }

    public String getDegrees() {
        return degrees;
    }

    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
