package com.dc.drink.utils;

import android.text.TextUtils;

public class GlobalInfo {

    /**
     * Removes HTML tags, e.g. "<p>text</p>" gives "text"; null gives "".
     */
    public static String delHTMLTag(String html) {
        // Only tags are removed. Entities such as &nbsp; stay as written.
        return TextUtils.isEmpty(html) ? "" : html.replaceAll("<[^>]*>", "").trim();
    }
}
