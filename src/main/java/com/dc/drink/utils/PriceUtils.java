package com.dc.drink.utils;

import android.text.TextUtils;

public class PriceUtils {

    /**
     * A discount is shown when marketPrice is non-empty and differs from price as a string, so
     * "10" against "10.00" counts as a discount, and so does a null price.
     */
    public static boolean isDiscount(String price , String marketPrice){
        if (TextUtils.isEmpty(marketPrice)){
            return false;
        }
        return !marketPrice.equals(price);
    }
}
