package com.dc.drink.utils;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * Drops trailing zeros, e.g. "100.00" gives "100" and "12.50" gives "12.5"; text that is not a
     * number comes back as it is.
     */
    public static String setFormateInt(String number) {
        try {
            return new BigDecimal(number).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return number;
        }
    }

    public static boolean isNumber(String str) {
        // Digits with an optional decimal part. Signs, commas and "1." are rejected.
        return str != null && str.matches("\\d+(\\.\\d+)?");
    }
}
