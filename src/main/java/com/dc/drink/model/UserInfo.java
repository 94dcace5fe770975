/*
 * Holds a user's id, nickname and picture address; gz_status is the only field with a setter, so
 * it can change after loading.
 */
package com.dc.drink.model;

public class UserInfo {

    public String id;
    public String nickname;
    public String pic;
    public int gz_status;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public int getGz_status() {
        return gz_status;
    }

    public void setGz_status(int gz_status) {
        this.gz_status = gz_status;
    }
}
