/*
 * Holds four lists of ChoseItem options, for years, categories, degrees and volumes per its field
 * comments, and preselects the first entry of each list it is built with. Only the list
 * constructors mark items; the no-arg constructor and the setters store lists as given, so a list
 * set later starts with no selection unless the caller marks one.
 */
package com.dc.drink.model;

import java.util.List;

public class ChoseBean {
    //年份列表
    public List<ChoseItem> wine_year;
    //分类列表
    public List<ChoseItem> wine_modes;
    //度数列表
    public List<ChoseItem> wine_degrees;
    //容量列表
    public  List<ChoseItem> wine_ml;

    public ChoseBean() {
    }

    /**
     * Two-list form: degrees and volume stay null, so their getters return null rather than an
     * empty list.
     */
    public ChoseBean(List<ChoseItem> wine_year, List<ChoseItem> wine_modes) {
        this(wine_year, wine_modes, null, null);
    }

    public ChoseBean(List<ChoseItem> wine_year, List<ChoseItem> wine_modes, List<ChoseItem> wine_degrees, List<ChoseItem> wine_ml) {
        this.wine_year = wine_year;
        this.wine_modes = wine_modes;
        this.wine_degrees = wine_degrees;
        this.wine_ml = wine_ml;
        // Marks index 0 selected on the passed ChoseItem objects themselves; null or empty lists
        // are skipped.
        if(wine_year!=null&&wine_year.size()>0){
            wine_year.get(0).setSelected(true);
        }
        if(wine_modes!=null&&wine_modes.size()>0){
            wine_modes.get(0).setSelected(true);
        }
        if(wine_degrees!=null&&wine_degrees.size()>0){
            wine_degrees.get(0).setSelected(true);
        }
        if(wine_ml!=null&&wine_ml.size()>0){
            wine_ml.get(0).setSelected(true);
        }
    }

    public List<ChoseItem> getWine_year() {
        return wine_year;
    }

    public void setWine_year(List<ChoseItem> wine_year) {
        this.wine_year = wine_year;
    }

    public List<ChoseItem> getWine_modes() {
        return wine_modes;
    }

    public void setWine_modes(List<ChoseItem> wine_modes) {
        this.wine_modes = wine_modes;
    }

    public List<ChoseItem> getWine_degrees() {
        return wine_degrees;
    }

    public void setWine_degrees(List<ChoseItem> wine_degrees) {
        this.wine_degrees = wine_degrees;
    }

    public List<ChoseItem> getWine_ml() {
        return wine_ml;
    }

    public void setWine_ml(List<ChoseItem> wine_ml) {
        this.wine_ml = wine_ml;
    }
}
