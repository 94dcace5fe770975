/*
 * Supplies images for Html.fromHtml text by returning an empty LevelListDrawable at once and
 * filling it when Glide finishes loading the bitmap. The drawable is then sized to the screen
 * width minus 36 dp, and the container TextView's text is set again so the span is laid out at the
 * new size.
 */
package com.dc.drink.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class MImageGetter implements Html.ImageGetter {
    public Context c;

    public TextView container;

    /**
     * 构造方法
     *
     * @param text 展示图片的容器
     */
    public MImageGetter(TextView text, Context c) {
        this.c = c;
        container = text;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The same drawable instance is returned now and filled later, so the image span shows
        // nothing until the load completes.
        final LevelListDrawable drawable = new LevelListDrawable();

        Glide.with(c).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // 根据Bitmap对象创建BitmapDrawable对象
                final BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                // 添加Drawable对象到LevelListDrawable中
                drawable.addLevel(1, 1, bitmapDrawable);
                // 按屏幕宽度调整LevelListDrawable的大小，并保持Bitmap的宽高比

                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36.0F);
                // Height keeps the bitmap's aspect ratio, multiplied before the integer division:
                // a 1000x500 bitmap with width 1044 gets height 522. Level 1 then selects the
                // bitmap added in range 1..1.
                drawable.setBounds(0, 0, width, bitmap.getHeight() * width / bitmap.getWidth());
                drawable.setLevel(1);

                // 重新刷新container
                container.invalidate();
                // Re-setting the same text makes the TextView re-measure the span with the new
                // bounds.
                container.setText(container.getText());
            }
        });
        return drawable;
    }
}
