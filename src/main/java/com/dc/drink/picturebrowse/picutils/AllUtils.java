/*
 * Turns a list of picture addresses into picture-selector media items and opens the selector's
 * full-screen preview at a chosen position.
 */
package com.dc.drink.picturebrowse.picutils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.dc.drink.R;
import com.dc.drink.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class AllUtils {

    /**
     * Shows the pictures full screen from the given index, in the picture selector's preview.
     */
    public static void startImagePage(Context context, String viewId, List<String> urls, List<ImageView> views, int index, boolean showDownload, int requestCode) {
        // Each address becomes a LocalMedia whose path is the address itself, in the same order,
        // so index is a position in urls.
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : urls) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            medias.add(media);
        }
        // The context is cast to Activity, so callers must pass one; the preview uses the default
        // selector style and the shared Glide loader.
        PictureSelector.create((Activity) context).themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(index, medias);
    }
}
