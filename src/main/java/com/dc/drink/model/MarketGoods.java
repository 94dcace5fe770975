/*
 * Carries one goods record as a plain data object: string identifiers, a price, a picture, titles
 * and three int flags. Each accessor only reads or assigns its public field, with no checks.
 */
package com.dc.drink.model;

public class MarketGoods {

    public String id;//商品id
    /**
     * The price is kept as a String, so any numeric parsing or comparison is left to whoever reads
     * it.
     */
    public String curprice;
    public String pic;
    public String plt;
    public String src;
    public String title;
    public String goods_title;
    /**
     * cycleId is kept separate from id. The market list screen opens the auction and detail pages
     * with cycleId, but opens the mall detail page with id.
     */
    public String cycleId;
    /**
     * The three is_ flags are ints and default to 0 when never set. The market list screen only
     * acts on is_plt == 1 when it routes a tap.
     */
    public int is_auction;
    public int is_plt;
    public int is_seller;

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getCycleId() {
        return cycleId;
    }

    public void setCycleId(String cycleId) {
        this.cycleId = cycleId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getCurprice() {
        return curprice;
    }

    public void setCurprice(String curprice) {
        this.curprice = curprice;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPlt() {
        return plt;
    }

    public void setPlt(String plt) {
        this.plt = plt;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_auction() {
        return is_auction;
    }

    public void setIs_auction(int is_auction) {
        this.is_auction = is_auction;
    }

    public int getIs_plt() {
        return is_plt;
    }

    public void setIs_plt(int is_plt) {
        this.is_plt = is_plt;
    }

    public int getIs_seller() {
        return is_seller;
    }

    public void setIs_seller(int is_seller) {
        this.is_seller = is_seller;
    }
}
