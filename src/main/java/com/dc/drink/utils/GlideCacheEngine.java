package com.dc.drink.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

/**
 * Gives the picture selector Glide's cached file of a picture, downloading it when needed.
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    /**
     * Holds no state, so one shared instance serves all callers.
     */
    private static final GlideCacheEngine instance = new GlideCacheEngine();

    public static GlideCacheEngine createCacheEngine() {
        return instance;
    }

    /**
     * Blocks, so Glide allows it only off the main thread; null means no cached file.
     */
    @Override
    public String onCachePath(Context context, String url) {
        try {
            // submit().get() waits for the download. Any failure, including interruption, gives
            // null.
            return Glide.with(context).downloadOnly().load(url).submit().get().getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
