package com.dc.drink.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dc.drink.model.Mall;
import com.dc.drink.ui.activity.AuctionDetailActivity;
import com.dc.drink.ui.activity.MallDetailActivity;
import com.dc.drink.ui.activity.MessageActivity;
import com.dc.drink.ui.activity.NewsDetailActivity;
import com.dc.drink.ui.activity.OrderDetailActivity;
import com.dc.drink.ui.activity.OrderDetailUnpaidActivity;
import com.dc.drink.ui.activity.WebViewActivity;

import app.common.AppConfig;

/**
 * The screens opened from more than one place.
 */
public class ActivityJumpUtils {

    /**
     * is_auction 1 opens the auction detail, anything else the mall detail.
     */
    public static void toMallDetail(Context context, Mall mall) {
        // mall must not be null. Here is_auction is an int, while ViewHistory holds it as text.
        if (mall.getIs_auction() == 1) {
            // context should be an Activity. Starting an activity from another context without
            // FLAG_ACTIVITY_NEW_TASK throws.
            context.startActivity(AuctionDetailActivity.getStartIntent(context, mall.getId()));
        } else {
            context.startActivity(MallDetailActivity.createIntent(context, mall.getId()));
        }
    }

    /**
     * 1 opens the user agreement, any other value the privacy policy.
     */
    public static void toProtocolActivity(Context context, int type) {
        // The addresses are fixed here, and a type of 0 also opens the privacy policy.
        toWebActivity(context, type == 1 ? "http://m.shop.example/pages/protocol.html" : "http://m.shop.example/pages/privacy.html");
    }

    /**
     * No customer service page is known, so only the given address is opened; an empty one makes
     * WebViewActivity report the failure and close.
     */
    public static void toServiceActivity(Context context, String url) {
        toWebActivity(context, url);
    }

    /**
     * No FAQ address is known; WebViewActivity reports the failure and closes.
     */
    public static void toFAQ(Context context) {
        toWebActivity(context, "");
    }

    /**
     * No auction agreement address is known; WebViewActivity reports the failure and closes.
     */
    public static void toAuctionProtocol(Context context) {
        toWebActivity(context, "");
    }

    /**
     * Status 1 (unpaid) has its own detail screen.
     */
    public static void toOrderDetail(Context context, int status, String orderId) {
        // Unknown status values also open OrderDetailActivity.
        if (status == 1) {
            context.startActivity(OrderDetailUnpaidActivity.createIntent(context, orderId));
        } else {
            context.startActivity(OrderDetailActivity.createIntent(context, orderId));
        }
    }

    /**
     * Opens the address in the phone's browser.
     */
    public static void toWeb(Context context, String url) {
        // Throws ActivityNotFoundException when no app on the phone handles the address. A null
        // url makes Uri.parse throw.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the address inside the app.
     */
    public static void toWebActivity(Context context, String url) {
        context.startActivity(WebViewActivity.createIntent(context, url));
    }

    public static void toMessageActivity(Context context) {
        // Starts with no extras.
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    public static void toNewsDetail(Context context, String newsId) {
        context.startActivity(NewsDetailActivity.newIntent(context, newsId));
    }

    /**
     * The share targets below only open the app; the link is already on the clipboard.
     */
    public static void toWechat(Context context, String link) {
        // Named in full, since this package has its own AppUtils class.
        com.blankj.utilcode.util.AppUtils.launchApp(AppConfig.wechatPackage);
    }

    public static void toWechatCircle(Context context, String link) {
        // Opens the same app as toWechat.
        com.blankj.utilcode.util.AppUtils.launchApp(AppConfig.wechatPackage);
    }

    public static void toQQ(Context context, String link) {
        com.blankj.utilcode.util.AppUtils.launchApp(AppConfig.qqPackage);
    }

    public static void toQQZone(Context context, String link) {
        // Opens the same app as toQQ.
        com.blankj.utilcode.util.AppUtils.launchApp(AppConfig.qqPackage);
    }
}
