/*
 * Sends page-enter, page-leave and click reports to the server through ShopApi.reportUserAction.
 * Also holds the page-name strings and small mappers that turn a category id or sale type into one
 * of those names. Each report passes empty callbacks, so its result is ignored and a failed
 * request is dropped without notice.
 */
package com.dc.drink.utils;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

public class UserActionUtils {

    // 上报类型："1" 进入页面，"2" 离开页面，"3" 点击
    public static void actIn(String pageName){
        // Because both callbacks are empty, the caller learns nothing of success or failure; the
        // same holds for actOut and actClick.
        ShopApi.reportUserAction("1", pageName, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {

            }

            @Override
            public void onError(ApiException error) {

            }
        });
    }

    public static void actOut(String pageName){
        ShopApi.reportUserAction("2", pageName, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {

            }

            @Override
            public void onError(ApiException error) {

            }
        });
    }

    public static void actClick(String pageName){
        ShopApi.reportUserAction("3", pageName, new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {

            }

            @Override
            public void onError(ApiException error) {

            }
        });
    }

    public static final String HQ_INDEX = "hq/index";
    public static final String HQ_GZ = "hq/gz";
    public static final String HQ_PM = "hq/pm";
    public static final String HQ_SX = "hq/sx";
    public static final String HQ_CN = "hq/cn";
    public static final String HQ_QT = "hq/qt";

    /**
     * Compares with string equality, so a null or unmatched id falls through to HQ_INDEX; for
     * example "6" gives "hq/pm" and "999" gives "hq/gz".
     */
    public static String getHqType(String cateId){
        if ("999".equals(cateId)){
            return HQ_GZ;
        } else if ("6".equals(cateId)){
            return HQ_PM;
        } else if ("9".equals(cateId)){
            return HQ_SX;
        } else if ("10".equals(cateId)){
            return HQ_CN;
        } else if ("11".equals(cateId)){
            return HQ_QT;
        } else {
            return HQ_INDEX;
        }
    }

    public static final String SHOP_INDEX = "shop/index";
    public static final String SHOP_PMAO = "shop/pmao";
    public static final String SHOP_SX = "shop/sx";
    public static final String SHOP_CN = "shop/cn";
    public static final String SHOP_QT = "shop/qt";

    /**
     * Uses different ids from getHqType: here "5" gives "shop/pmao", while "6", like null or any
     * unmatched id, gives SHOP_INDEX.
     */
    public static String getShopType(String cateId){
        if ("5".equals(cateId)){
            return SHOP_PMAO;
        } else if ("9".equals(cateId)){
            return SHOP_SX;
        } else if ("10".equals(cateId)){
            return SHOP_CN;
        } else if ("11".equals(cateId)){
            return SHOP_QT;
        } else {
            return SHOP_INDEX;
        }
    }

    public static final String JM_INDEX = "jm/index";
    public static final String JM_JM = "jm/jm";
    public static final String JM_JDING = "jm/jding";
    public static final String JM_GJ = "jm/gj";
    public static final String JM_JMD = "jm/jmd";
    public static final String JM_JDINGD = "jm/jdingd";
    public static final String JM_GJD = "jm/gjd";

    /**
     * Types 1 and 2 give JM_GJ and JM_JDING; type 3 and every other value, such as 0 or -1, give
     * JM_JM.
     */
    public static String getSellType(int type){
        if (type == 1){
            return JM_GJ;
        } else if (type == 2){
            return JM_JDING;
        } else if (type == 3){
            return JM_JM;
        }
        return JM_JM;
    }

    /**
     * Same branching as getSellType but onto the names ending in "d": 1 gives "jm/gjd", 2 gives
     * "jm/jdingd", anything else gives "jm/jmd".
     */
    public static String getSellPubType(int type){
        if (type == 1){
            return JM_GJD;
        } else if (type == 2){
            return JM_JDINGD;
        } else if (type == 3){
            return JM_JMD;
        }
        return JM_JMD;
    }

    /**
     * None of the mappers in this class returns these shop names.
     */
    public static final String SHOP_DB = "shop/db";
    public static final String SHOP_SXIN = "shop/sxin";
    public static final String SHOP_ZCTJ = "shop/zctj";
    public static final String SHOP_M_SX = "shop/m_sx";
    public static final String SHOP_M_RX = "shop/m_rx";
    public static final String SHOP_J_PMAI = "shop/m_j_pmai";
    public static final String SHOP_PMAI = "shop/pmai";
    public static final String SHOP_JL = "shop/jl";
    public static final String SHOP_1499 = "shop/1499";

    /**
     * App-level event names, without the section prefix that the page names carry.
     */
    public static final String APP_OPEN = "open";
    public static final String APP_CLOSE = "close";
}
