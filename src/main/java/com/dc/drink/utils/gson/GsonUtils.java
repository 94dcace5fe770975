/*
 * Shares one Gson instance to turn JSON text into a single object or a typed list.
 */
package com.dc.drink.utils.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * An empty or missing array gives an empty list.
     */
    public static <T> List<T> jsonToArrayList(String json, Class<T> cls) {
        // TypeToken.getParameterized builds ArrayList<cls> at run time, since generic type
        // arguments are erased and Gson needs the element type.
        List<T> list = gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        return list == null ? new ArrayList<>() : list;
    }
}
