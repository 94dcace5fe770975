/*
 * A generic message that pairs an int code with an optional payload of type T. The constants are
 * the codes that can be sent, and none of the shown values repeat, so a new constant must pick a
 * value not already listed. Codes are compared by value only, so their numeric order carries no
 * meaning. Both setters return this, so a message can be built in one chained expression.
 */
package com.dc.drink.base.model;

public class EventMsg<T> {
    /**
     * The payment codes sit in a separate high range, apart from the small values used by the
     * other codes.
     */
    public static final int PAY_ALI_SUCCESS = 4387;//支付宝支付成功
    public static final int PAY_WECHAT_SUCCESS = 4388;//微信支付成功
    public static final int PAY_ALI_FAIL = 4402;
    public static final int PAY_WECHAT_FAIL = 4420;
    public static final int CODE_TO_MAIN_ACTIVITY = 32;
    public static final int CODE_REFRESH_AD_STATUS = 34;
    public static final int CODE_NEW_USER = 35;
    public static final int CODE_PIC_POSITION = 36;
    public static final int CODE_COMMENT_DELETE = 37;
    public static final int CODE_HOME_TIKTOK_SHOW = 39;
    public static final int CODE_TIKTOK_SELECTED = 40;
    public static final int CODE_H5_TO_NEWS = 80;//H5刷新消息
    public static final int CODE_HOME_MALL_LIST_REFRESH =54;
    public static final int CODE_FILTRATE =53;
    public static final int CODE_DJJ_CLICK =52;
    public static final int CODE_ADDRESS_REFRESH =51;
    public static final int CODE_ORDER_ADDRESS_REFRESH =64;
    public static final int CODE_ORDER_SURE =65;
    public static final int CODE_ORDER_CANCEL =68;
    public static final int CODE_ORDER_TIME_OUT =69;
    public static final int CODE_REFRESH_USER_DATA =70;
    public static final int CODE_HOME_MALL_BOTTOM =71;
    public static final int CODE_REFRESH_MSG_DOT =72;
    public static final int CODE_REFRESH_CART_DOT =73;

    /**
     * 144 stands apart from the other small codes; any new code must still avoid every value
     * listed here.
     */
    public static final int CODE_REFRESH_PUBLISH_STATUS = 144;

    public static final int CODE_REFRESH_INVOICE_LIST = 56;
    public static final int CODE_ORDER_DELETE = 57;

    public static final int CODE_LOGIN_SUCCESSFUL = 16;
    public static final int CODE_LOGOUT_SUCCESSFUL = 17;
    public static final int CODE_REFRESH_LOGIN_STATUS = 18;
    public static final int CODE_REFRESH_FAV_STATUS = 19;
    public static final int CODE_REFRESH_VIDEO_FAV_STATUS = 20;
    public static final int CODE_REFRESH_USER_FOLLOW_STATUS = 21;
    public static final int CODE_REFRESH_VIDEO_ZAN_STATUS = 22;
    public static final int CODE_REFRESH_VIDEO_COMMENT_STATUS = 23;
    public static final int CODE_REFRESH_VIDEO_DELETE = 24;

    /**
     * Defaults to 0 with the no-arg constructor, and 0 matches none of the constants above.
     */
    public int code;
    /**
     * Stays null unless the two-argument constructor or setData supplies it.
     */
    public T data;

    public EventMsg() {
    }

    public EventMsg(int code) {
        this.code = code;
    }

    public EventMsg(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the raw EventMsg type, so chaining such as new EventMsg<String>().setCode(16) yields
     * a raw value and T is lost.
     */
    public EventMsg setCode(int code) {
        this.code = code;
        return this;
    }

    public T getData() {
        return data;
    }

    /**
     * Also returns the raw type; the payload itself is stored unchanged.
     */
    public EventMsg setData(T data) {
        this.data = data;
        return this;
    }
}
