/*
 * Seller profile: nickname, picture and register time, five int counters and gz_status, plus a
 * list of Mall goods, all read through getters.
 */
package com.dc.drink.model;

import java.util.List;

public class SellerInfo {

    public String nickname;
    public String pic;
    public String register_time;
    public int gz;
    public int fs;
    public int sc;
    public int sm;
    public int jyl;
    public int gz_status;
    public List<Mall> goods_list;

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public String getRegister_time() {
        return register_time;
    }

    public int getGz() {
        return gz;
    }

    public int getFs() {
        return fs;
    }

    public int getSc() {
        return sc;
    }

    public int getSm() {
        return sm;
    }

    public int getJyl() {
        return jyl;
    }

    public int getGz_status() {
        return gz_status;
    }

    public List<Mall> getGoods_list() {
        return goods_list;
    }

    /**
     * The only setter, so gz_status can change after the profile is filled while the five counters
     * stay as they are.
     */
    public void setGz_status(int gz_status) {
        this.gz_status = gz_status;
    }
}
