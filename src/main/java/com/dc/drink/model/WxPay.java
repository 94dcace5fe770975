package com.dc.drink.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters from the server, the fields of the WeChat pay request.
 */
public class WxPay {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    /**
     * package is a Java keyword, so the JSON key is mapped to packageValue.
     */
    @SerializedName("package")
    public String packageValue;
    public String sign;
}
