/*
 * Shares one image through Umeng to either WeChat chat or WeChat Moments, chosen by an int code.
 * Every share reports to the one static listener. Its start and success callbacks print a test
 * line to standard output, and its error and cancel callbacks do nothing.
 */
package com.dc.drink.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareUtils {

    public static final int SHARE_WECHAT = 1;
    public static final int SHARE_PYQ = 2;

    /**
     * One instance serves every share, so any change to it affects all callers.
     */
    public static UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            System.out.println("===========测试测试测试=============");
        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            System.out.println("===========测试测试测试222222222=============");
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    public static void shareImage(Activity activity, UMImage image, int shareType){
        ShareAction action = new ShareAction(activity)
                .setCallback(shareListener)
                .withMedia(image);
        // A shareType other than 1 or 2 matches no case. The action is built but share() is never
        // called, so nothing is shared and no callback fires.
        switch (shareType){
            case SHARE_WECHAT:
                action.setPlatform(SHARE_MEDIA.WEIXIN).share();
                break;
            case SHARE_PYQ:
                action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                break;
        }
    }
}
