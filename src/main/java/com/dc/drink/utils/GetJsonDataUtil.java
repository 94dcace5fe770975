/*
 * Reads a whole asset file as UTF-8 text into one string.
 */
package com.dc.drink.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Reads a text file from the assets folder.
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so lines are joined directly, e.g. "a\nb" gives
                // "ab".
                builder.append(line);
            }
        } catch (Exception e) {
            // Any failure, such as a missing file, is only printed; the text read so far, possibly
            // empty, is returned.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
