/*
 * Glide helpers bound to the ImageView, so each request follows the lifecycle of that view's
 * screen. The variants add a placeholder used both while loading and on error, rounded corners
 * after a center crop, or a circle crop.
 */
package com.dc.drink.utils;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideUtils {

    public static void loadImageView(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImageView(String url, ImageView imageView, @DrawableRes int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * The radius is in dp.
     */
    public static void loadRoundedCorners(String url, ImageView imageView, float radius, @DrawableRes int placeholder) {
        // The crop runs before the rounding, so the corners are cut on the final visible image;
        // dp2px turns, e.g., 8 dp into 24 px at density 3.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius))).into(imageView);
    }

    public static void loadCircleCrop(String url, ImageView imageView, @DrawableRes int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView);
    }
}
