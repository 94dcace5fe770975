package com.dc.drink.model;

/**
 * Pay parameters for WeChat; app.pay.WechatPay answers unpaid and reads none of them.
 */
public class WxPay {

}
