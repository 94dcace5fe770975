/*
 * One filter option whose display label and request value depend on a type code from 1 to 5 passed
 * in by the caller. The item keeps a separate String field per kind (mode, weight, degrees,
 * end_time, ml) plus wine_type; getName formats the matching field for display and getWine_type
 * returns it raw. isSelected tracks selection and starts false.
 */
package com.dc.drink.model;

import android.text.TextUtils;

public class FiltrateItem {

    /**
     * Type codes accepted by getName and getWine_type; any other int falls through to their
     * default returns.
     */
    public static final int TYPE_MODE = 1;
    public static final int TYPE_WEIGHT = 2;
    public static final int TYPE_DEGREES = 3;
    public static final int TYPE_TIME = 4;
    public static final int TYPE_ML = 5;
    public String name;
    public String wine_type;
    public String mode;
    public String weight;
    public String degrees;
    public String end_time;
    public String ml;
    public boolean isSelected = false;

    public String getMl() {
        return ml;
    }

    public void setMl(String ml) {
        this.ml = ml;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDegrees() {
        return degrees;
    }

    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }

    public void setWine_type(String wine_type) {
        this.wine_type = wine_type;
    }

    public FiltrateItem() {

    }

    public FiltrateItem(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Builds the label from the field chosen by type, returning "" when that field is empty;
     * weight 500 gives "500ml", degrees 52 gives "52°", end_time 30 gives "30分钟". An empty or "0"
     * end time yields "不限制", and an unknown type yields "未知".
     */
    public String getName(int type) {

        switch (type) {
            case TYPE_MODE:
                return TextUtils.isEmpty(mode) ? "" : mode;
            case TYPE_WEIGHT:
                return TextUtils.isEmpty(weight) ? "" : weight + "ml";
            case TYPE_DEGREES:
                return TextUtils.isEmpty(degrees) ? "" : degrees + "°";
            case TYPE_TIME:
                if(TextUtils.isEmpty(end_time)||"0".equals(end_time)) {
                    return "不限制";
                }else{
                    return TextUtils.isEmpty(end_time) ? "" : end_time + "分钟";
                }
            case TYPE_ML:
                return TextUtils.isEmpty(ml)?"":ml+"ml";
        }
        return "未知";
    }

    /**
     * Returns the raw value with no unit, e.g. "500" for weight; for TYPE_MODE it reads wine_type,
     * not mode, and an unknown type returns the literal text "wine_type".
     */
    public String getWine_type(int type) {
        switch (type) {
            case TYPE_MODE:
                return TextUtils.isEmpty(wine_type) ? "" : wine_type;
            case TYPE_WEIGHT:
                return TextUtils.isEmpty(weight) ? "" : weight;
            case TYPE_DEGREES:
                return TextUtils.isEmpty(degrees) ? "" : degrees;
            case TYPE_TIME:
                return TextUtils.isEmpty(end_time) ? "" : end_time;
            case TYPE_ML:
                return TextUtils.isEmpty(ml)?"":ml;
        }
        return "wine_type";
    }

    public void setName(String name) {
        this.name = name;
    }
}
