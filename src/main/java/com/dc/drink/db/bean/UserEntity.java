/*
 * Plain holder of the signed-in user's profile. userid and mobile have getters only, while
 * nickname, pic, gender, birthday, sign and token also have setters, so those can be updated in
 * place.
 */
package com.dc.drink.db.bean;

/**
 * The signed-in user, filled from the login "userinfo" object; the token is set after parsing.
 */
public class UserEntity {

    public String userid;
    public String mobile;
    public String nickname;
    public String pic;
    public String gender;
    public String birthday;
    public String sign;
    public String token;

    /**
     * The getter is spelled getUserId while the field is userid.
     */
    public String getUserId() {
        return userid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
