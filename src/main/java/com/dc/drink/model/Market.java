/*
 * Market data for one wine: name, type, current price, trend rate, an int trend and a list of
 * TrendBean entries, each with its own Price list.
 */
package com.dc.drink.model;

import java.util.List;

public class Market {

    public String name;
    public String wine_type;
    public String now_price;
    public String trend_rate;
    public int trend;
    public List<TrendBean> trend_list;

    public String getName() {
        return name;
    }

    public String getWine_type() {
        return wine_type;
    }

    public String getNow_price() {
        return now_price;
    }

    public String getTrend_rate() {
        return trend_rate;
    }

    public int getTrend() {
        return trend;
    }

    public List<TrendBean> getTrend_list() {
        return trend_list;
    }

    /**
     * Groups a title, year and advprice with the Price points under it; like Market, it has
     * getters only.
     */
    public static class TrendBean {

        public String title;
        public String year;
        public String advprice;
        public List<Price> list;

        public String getTitle() {
            return title;
        }

        public String getYear() {
            return year;
        }

        public String getAdvprice() {
            return advprice;
        }

        public List<Price> getList() {
            return list;
        }
    }
}
