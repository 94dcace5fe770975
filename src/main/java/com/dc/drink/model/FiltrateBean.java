/*
 * Groups four FiltrateItem lists of filter options. Three getters replace a null list with a new
 * empty ArrayList on each call, so anything added to that list is not kept; getWine_end_time has
 * no such guard.
 */
package com.dc.drink.model;

import java.util.ArrayList;
import java.util.List;

public class FiltrateBean {
    public List<FiltrateItem> wine_end_time;
    public List<FiltrateItem> wine_mode;
    public List<FiltrateItem> wine_weight;
    public List<FiltrateItem> wine_degress;

    /**
     * Unlike the other getters this returns null when no end-time list was set, so callers must
     * check it.
     */
    public List<FiltrateItem> getWine_end_time() {
        return wine_end_time;
    }

    public void setWine_end_time(List<FiltrateItem> wine_end_time) {
        this.wine_end_time = wine_end_time;
    }

    public List<FiltrateItem> getWine_mode() {
        return wine_mode==null?new ArrayList<FiltrateItem>():wine_mode;
    }

    public void setWine_mode(List<FiltrateItem> wine_mode) {
        this.wine_mode = wine_mode;
    }

    public List<FiltrateItem> getWine_weight() {
        return wine_weight==null?new ArrayList<FiltrateItem>():wine_weight;
    }

    public void setWine_weight(List<FiltrateItem> wine_weight) {
        this.wine_weight = wine_weight;
    }

    /**
     * Same null fallback as getWine_mode.
     */
    public List<FiltrateItem> getWine_degress() {
        return wine_degress==null?new ArrayList<FiltrateItem>():wine_degress;
    }

    public void setWine_degress(List<FiltrateItem> wine_degress) {
        this.wine_degress = wine_degress;
    }
}
