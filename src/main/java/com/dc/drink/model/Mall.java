/*
 * Holds one item's data as public String and int fields, each with a getter and a setter, plus two
 * nested Serializable inner classes: Server, which carries two MallTag lists, and MallTag, which
 * carries a txt string and a logo string. A few getters replace missing values: weiguan_count
 * falls back to "0", title and goods_title fall back to "", and pic_list and Server's two tag
 * lists fall back to a new empty list. The fields stay public, so code that reads them directly
 * can still see null where the getter would not. Java serialization of a Mall also writes its
 * Server, tags and pic_list entries, so every object it reaches must be serializable.
 */
package com.dc.drink.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Mall implements Serializable {

    /**
     * Values for the type field. type starts at TYPE_ALL, and setType stores any int without
     * checking it against these two, so a 5 is kept as it is.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_TOP = 1;

    public String baogao;
    public String comments;
    public String createtime;
    public String degrees;
    public String goods_code;
    public String goods_type;
    public String id;
    public String is_plantform;
    public String ml;
    public String num;
    public String old_price;
    public String peijian;
    public String pic;
    //海报
    public String pic_url;
    //视频
    public String video_url;
    public String pinming;
    public String pinxiang;
    public String price;

    public String sellerid;
    /**
     * This is a primitive, so a record whose status is never set reads 0 rather than null.
     * status_display is a separate String and is not derived from this value here.
     */
    public int status;
    public String status_display;
    public String title;
    public String type_name;
    public String xiaci;
    public String xiangxing;
    public String year;
    public String subtitle;
    public String goods_title;
    /**
     * is_auction and is_plt are ints that default to 0, while is_plantform and is_sc are Strings.
     * The is_ fields therefore need different comparisons: == for the ints, String.equals for the
     * Strings.
     */
    public int is_auction;
    public int is_plt;
    /**
     * Initialised to TYPE_ALL (0), which equals Java's int default, so the initialiser changes
     * nothing unless TYPE_ALL is given another value.
     */
    public int type = TYPE_ALL;

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both give "0". A value
     * of " " is not empty and comes back unchanged, and "12" returns "12".
     */
    public String getWeiguan_count() {
        if (TextUtils.isEmpty(weiguan_count)) return "0";
        return weiguan_count;
    }

    public void setWeiguan_count(String weiguan_count) {
        this.weiguan_count = weiguan_count;
    }

    public String weiguan_count;

    /**
     * Unlike getWeiguan_count, this returns curprice as stored, null included, so callers that
     * format it must handle null themselves.
     */
    public String getCurprice() {
        return curprice;
    }

    public void setCurprice(String curprice) {
        this.curprice = curprice;
    }

    public String curprice;

    /**
     * A null or empty goods_title gives "", the same rule getTitle applies to title. No fallback
     * from one title field to the other happens here.
     */
    public String getGoods_title() {
        if (TextUtils.isEmpty(goods_title)) return "";
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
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

    public String getStatus_display() {
        return status_display;
    }

    public void setStatus_display(String status_display) {
        this.status_display = status_display;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public String goods_tag;

    public String getIs_sc() {
        return is_sc;
    }

    public void setIs_sc(String is_sc) {
        this.is_sc = is_sc;
    }

    public String is_sc;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getUser_des() {
        return user_des;
    }

    public void setUser_des(String user_des) {
        this.user_des = user_des;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getJiaoyiliang() {
        return jiaoyiliang;
    }

    public void setJiaoyiliang(int jiaoyiliang) {
        this.jiaoyiliang = jiaoyiliang;
    }

    public int getShoucangliang() {
        return shoucangliang;
    }

    public void setShoucangliang(int shoucangliang) {
        this.shoucangliang = shoucangliang;
    }

    public int getShoumaizhong() {
        return shoumaizhong;
    }

    public void setShoumaizhong(int shoumaizhong) {
        this.shoumaizhong = shoumaizhong;
    }

    public String user_des;

    /**
     * There is no default here. Unlike pic_list and the tag lists, a missing server comes back as
     * null, so getServer().getTag1() needs a null check first.
     */
    public Server getServer() {
        return server;
    }

    public void setServer(Server server) {
        this.server = server;
    }

    public Server server;

    /**
     * On null, a fresh ArrayList is returned but not stored, so items added to that returned list
     * are lost and the next call returns another empty list. Once a list is set, the same list
     * object is returned and changes to it stick.
     */
    public List<MallDetail> getPic_list() {
        if (pic_list == null) return new ArrayList<>();
        return pic_list;
    }

    public void setPic_list(List<MallDetail> pic_list) {
        this.pic_list = pic_list;
    }

    public List<MallDetail> pic_list;

    public String getShoucang() {
        return shoucang;
    }

    public void setShoucang(String shoucang) {
        this.shoucang = shoucang;
    }

    public String shoucang;

    public String getJiagou() {
        return jiagou;
    }

    public void setJiagou(String jiagou) {
        this.jiagou = jiagou;
    }

    public String jiagou;

    /**
     * Server is a non-static inner class. Creating one needs an enclosing Mall (mall.new
     * Server()), each instance keeps a hidden reference to that Mall, and serializing a Server
     * alone also writes that Mall.
     */
    public class Server implements Serializable {

        /**
         * Follows the same null rule as getPic_list: a missing tag1 yields a new, unstored empty
         * list, so loops over the result need no null check.
         */
        public List<MallTag> getTag1() {
            if (tag1 == null) return new ArrayList<>();
            return tag1;
        }

        public void setTag1(List<MallTag> tag1) {
            this.tag1 = tag1;
        }

        public List<MallTag> getTag2() {
            if (tag2 == null) return new ArrayList<>();
            return tag2;
        }

        public void setTag2(List<MallTag> tag2) {
            this.tag2 = tag2;
        }

        public List<MallTag> tag1;

        public List<MallTag> tag2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String user_pic;
    public String nickname;
    //交易量
    public int jiaoyiliang;
    /**
     * These two counts and jiaoyiliang above are ints, so missing values read 0 and need no "0"
     * fallback like getWeiguan_count's.
     */
    public int shoucangliang;
    public int shoumaizhong;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDegrees() {
        return degrees;
    }

    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_plantform() {
        return is_plantform;
    }

    public void setIs_plantform(String is_plantform) {
        this.is_plantform = is_plantform;
    }

    public String getMl() {
        return ml;
    }

    public void setMl(String ml) {
        this.ml = ml;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getPeijian() {
        return peijian;
    }

    public void setPeijian(String peijian) {
        this.peijian = peijian;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPinming() {
        return pinming;
    }

    public void setPinming(String pinming) {
        this.pinming = pinming;
    }

    public String getPinxiang() {
        return pinxiang;
    }

    public void setPinxiang(String pinxiang) {
        this.pinxiang = pinxiang;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSellerid() {
        return sellerid;
    }

    public void setSellerid(String sellerid) {
        this.sellerid = sellerid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns "" for a null or empty title without writing it back, so the public field can still
     * hold null.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(title)) return "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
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

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getBaogao() {
        return baogao;
    }

    public void setBaogao(String baogao) {
        this.baogao = baogao;
    }

    /**
     * MallTag is also a non-static inner class, so its instances need an enclosing Mall. It holds
     * only the txt and logo strings, with no defaults, so both may be null.
     */
    public class MallTag implements Serializable {
        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String txt;
        public String logo;


    }
}
