/*
 * Holds four ChoseItem lists for goods filtering: goods_type, degrees, ml and pinxiang. Unlike
 * ChoseBean, nothing here preselects an item, and every getter returns its field exactly as
 * stored, so an unset list comes back as null rather than as an empty list.
 */
package com.dc.drink.model;

import java.util.List;

public class FiltrateGoodsBean {
    public List<ChoseItem> goods_type;
    public List<ChoseItem> degrees;
    public List<ChoseItem> ml;
    public List<ChoseItem> pinxiang;

    public List<ChoseItem> getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(List<ChoseItem> goods_type) {
        this.goods_type = goods_type;
    }

    public List<ChoseItem> getDegrees() {
        return degrees;
    }

    public void setDegrees(List<ChoseItem> degrees) {
        this.degrees = degrees;
    }

    public List<ChoseItem> getMl() {
        return ml;
    }

    public void setMl(List<ChoseItem> ml) {
        this.ml = ml;
    }

    public List<ChoseItem> getPinxiang() {
        return pinxiang;
    }

    public void setPinxiang(List<ChoseItem> pinxiang) {
        this.pinxiang = pinxiang;
    }
}
