/*
 * A serializable record of one auction listing: bid and viewer counts and lists, prices as text,
 * status flags, and a set of image fields. Most accessors plainly read or write a field.
 * getCurprice falls back to start_price and then to "0", and the three list getters return a new
 * empty list when their field is null. Serialization also needs the list elements and the
 * Object-typed values to be serializable at runtime.
 */
package com.dc.drink.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuctionDetail implements Serializable {
    /**
     * The counts are stored independently of bid_list and weiguan; nothing here keeps them in sync
     * with the list sizes.
     */
    public int bid_count;
    public int weiguan_count;
    public String winner_name;
    /**
     * is_pay, deposit_status and is_winner are ints, while is_sc and is_plt are Strings, so they
     * are compared in different ways.
     */
    public int is_pay;
    public String is_sc;
    public String deposit; //定金
    public int deposit_status;
    public int is_winner;//是否中标
    /**
     * May be null; getBid_list and getWeiguan then return an empty list instead.
     */
    public List<BidBean> bid_list; //出价列表
    public List<BidBean> weiguan;//围观列表
    /**
     * pics has no null guard in its getter, unlike pic_list.
     */
    public List<MallDetail> pics;
    public List<MallDetail> pic_list;
    /**
     * Held as text; getCurprice uses start_price when this is null or empty.
     */
    public String curprice;
    public long countdown;
    /**
     * The int auction_status and the String status are separate fields; neither is derived from
     * the other.
     */
    public int auction_status;
    public String id;
    public String goods_title;
    public String goods_year;
    public String goods_degrees;
    public String goods_ml;
    public String unit;
    public String jiubei;
    public String waibaozhuang;
    public String fengtiao;

    /**
     * Each pic_ field is a single String slot kept apart from the pics and pic_list lists.
     */
    public String pic_front;
    public String pic_back;
    public String pic_bottom;
    public String pic_top;
    public String pic_left;
    public String pic_right;
    public String pic_code;
    public String pic_brand;
    public String pic_weight;
    public String pic_whole;
    public String status;
    public String pic;
    public String goods_code;
    public String source;
    public String is_plt;
    public String createtime;
    public String pinxiang;
    public String pinming;
    public String xiaci;
    public String xiangxing;
    public String goods_type;
    public String type_name;
    /**
     * These three are typed Object, so whatever is assigned is kept unconverted and callers must
     * check the runtime type.
     */
    public Object subtitle;
    public Object goods_tag;
    public Object jx_goods;
    public String comments;
    public String userid;
    public String start_time;
    public String end_time;
    /**
     * start_price doubles as the fallback for getCurprice; step_price is only stored, with no
     * arithmetic here.
     */
    public String start_price;
    public String step_price;

    public int getBid_count() {
        return bid_count;
    }

    /**
     * Setting the count does not touch bid_list.
     */
    public void setBid_count(int bid_count) {
        this.bid_count = bid_count;
    }

    public String getWinner_name() {
        return winner_name;
    }

    public void setWinner_name(String winner_name) {
        this.winner_name = winner_name;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public String getIs_sc() {
        return is_sc;
    }

    public void setIs_sc(String is_sc) {
        this.is_sc = is_sc;
    }

    /**
     * Returns the field as is, so the result can be null.
     */
    public List<MallDetail> getPics() {
        return pics;
    }

    public void setPics(List<MallDetail> pics) {
        this.pics = pics;
    }

    /**
     * Never returns null or empty. Example: curprice "" and start_price "100" gives "100"; both
     * null gives "0"; curprice "120" gives "120" whatever start_price is.
     */
    public String getCurprice() {
        if (TextUtils.isEmpty(curprice)){
            if (TextUtils.isEmpty(start_price))
                return "0";
            return start_price;
        }
        return curprice;
    }

    /**
     * Setting null or "" makes getCurprice fall back again.
     */
    public void setCurprice(String curprice) {
        this.curprice = curprice;
    }

    public long getCountdown() {
        return countdown;
    }

    /**
     * Stored as given; nothing in this class counts it down.
     */
    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public int getAuction_status() {
        return auction_status;
    }

    public void setAuction_status(int auction_status) {
        this.auction_status = auction_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_year() {
        return goods_year;
    }

    public void setGoods_year(String goods_year) {
        this.goods_year = goods_year;
    }

    public String getGoods_degrees() {
        return goods_degrees;
    }

    public void setGoods_degrees(String goods_degrees) {
        this.goods_degrees = goods_degrees;
    }

    public String getGoods_ml() {
        return goods_ml;
    }

    public void setGoods_ml(String goods_ml) {
        this.goods_ml = goods_ml;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getJiubei() {
        return jiubei;
    }

    public void setJiubei(String jiubei) {
        this.jiubei = jiubei;
    }

    public String getWaibaozhuang() {
        return waibaozhuang;
    }

    public void setWaibaozhuang(String waibaozhuang) {
        this.waibaozhuang = waibaozhuang;
    }

    public String getFengtiao() {
        return fengtiao;
    }

    public void setFengtiao(String fengtiao) {
        this.fengtiao = fengtiao;
    }

    public String getPic_front() {
        return pic_front;
    }

    public void setPic_front(String pic_front) {
        this.pic_front = pic_front;
    }

    public String getPic_back() {
        return pic_back;
    }

    public void setPic_back(String pic_back) {
        this.pic_back = pic_back;
    }

    public String getPic_bottom() {
        return pic_bottom;
    }

    public void setPic_bottom(String pic_bottom) {
        this.pic_bottom = pic_bottom;
    }

    public String getPic_top() {
        return pic_top;
    }

    public void setPic_top(String pic_top) {
        this.pic_top = pic_top;
    }

    public String getPic_left() {
        return pic_left;
    }

    public void setPic_left(String pic_left) {
        this.pic_left = pic_left;
    }

    public String getPic_right() {
        return pic_right;
    }

    public void setPic_right(String pic_right) {
        this.pic_right = pic_right;
    }

    public String getPic_code() {
        return pic_code;
    }

    public void setPic_code(String pic_code) {
        this.pic_code = pic_code;
    }

    public String getPic_brand() {
        return pic_brand;
    }

    public void setPic_brand(String pic_brand) {
        this.pic_brand = pic_brand;
    }

    public String getPic_weight() {
        return pic_weight;
    }

    public void setPic_weight(String pic_weight) {
        this.pic_weight = pic_weight;
    }

    public String getPic_whole() {
        return pic_whole;
    }

    public void setPic_whole(String pic_whole) {
        this.pic_whole = pic_whole;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIs_plt() {
        return is_plt;
    }

    public void setIs_plt(String is_plt) {
        this.is_plt = is_plt;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPinxiang() {
        return pinxiang;
    }

    public void setPinxiang(String pinxiang) {
        this.pinxiang = pinxiang;
    }

    public String getPinming() {
        return pinming;
    }

    public void setPinming(String pinming) {
        this.pinming = pinming;
    }

    public String getXiaci() {
        return xiaci;
    }

    public void setXiaci(String xiaci) {
        this.xiaci = xiaci;
    }

    public String getXiangxing() {
        return xiangxing;
    }

    public void setXiangxing(String xiangxing) {
        this.xiangxing = xiangxing;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public Object getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(Object subtitle) {
        this.subtitle = subtitle;
    }

    public Object getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(Object goods_tag) {
        this.goods_tag = goods_tag;
    }

    public Object getJx_goods() {
        return jx_goods;
    }

    public void setJx_goods(Object jx_goods) {
        this.jx_goods = jx_goods;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Returns the raw field, which may be null, unlike getCurprice.
     */
    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getStep_price() {
        return step_price;
    }

    public void setStep_price(String step_price) {
        this.step_price = step_price;
    }

    /**
     * deposit is text, while deposit_status is an int flag with a default of 0.
     */
    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public int getDeposit_status() {
        return deposit_status;
    }

    public void setDeposit_status(int deposit_status) {
        this.deposit_status = deposit_status;
    }

    /**
     * Defaults to 0 when never set.
     */
    public int getIs_winner() {
        return is_winner;
    }

    public void setIs_winner(int is_winner) {
        this.is_winner = is_winner;
    }

    public int getWeiguan_count() {
        return weiguan_count;
    }

    public void setWeiguan_count(int weiguan_count) {
        this.weiguan_count = weiguan_count;
    }

    /**
     * A null field gives a fresh empty ArrayList on every call that is not stored back, so items
     * added to it are lost; when the field is set, the stored list itself is returned and changes
     * to it persist.
     */
    public List<BidBean> getBid_list() {
        return bid_list ==null?new ArrayList<>() :bid_list;
    }

    /**
     * null is accepted; the getter then yields an empty list.
     */
    public void setBid_list(List<BidBean> bid_list) {
        this.bid_list = bid_list;
    }

    /**
     * Same null handling as getBid_list, with a new list on each call.
     */
    public List<BidBean> getWeiguan() {
        return weiguan ==null?new ArrayList<>() :weiguan;
    }

    public void setWeiguan(List<BidBean> weiguan) {
        this.weiguan = weiguan;
    }

    /**
     * Same null handling as getBid_list; the field is not replaced by the empty list.
     */
    public List<MallDetail> getPic_list() {
        return pic_list ==null?new ArrayList<>() :pic_list;
    }

    public void setPic_list(List<MallDetail> pic_list) {
        this.pic_list = pic_list;
    }
}
