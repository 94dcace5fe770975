package app.core.common;

import app.api.ApiUrls;

/**
 * Shared SMS code types, a page type and goods-query keys. The category values are the ApiUrls
 * constants themselves, so they must stay distinct from each other.
 */
public class AppConstants {

    /**
     * SMS code types; they also pick the flow of ChangePwdOrPhoneActivity. Login codes use 1.
     */
    public static final int TYPE_CHANGE_PWD = 2;
    public static final int TYPE_CHANGE_PHONE = 3;
    public static final int TYPE_FORGET_PWD = 4;
    /**
     * ShopApi sends change-phone codes under this type.
     */
    public static final int TYPE_BIND_MOBILE = 5;

    public static final int PAGE_TYPE_ONE = 1;

    /**
     * The "guess you like" tab of ShopApi.getGoodsByTabType.
     */
    public static final String GOODS_TYPE_LIKE = "1";

    /**
     * Category types of ShopApi.getGoodsByCategory, which compares them with these URLs.
     */
    public static final String SERIES = ApiUrls.CATEGORY_GOODS_FIRST;
    public static final String YEAR = ApiUrls.CATEGORY_GOODS_SECOND;
    public static final String DEGREES = ApiUrls.CATEGORY_GOODS_THIRD;
    public static final String ML = ApiUrls.CATEGORY_GOODS_FOURTH;
}
