package app.common;

import app.api.ApiUrls;

public class OssConfig {

    // oss 配置
    public static final String STS_URL_NEW;
    // object-storage endpoint: a setting, the app's server unless "app.oss" names another
    public static final String ENDPOINT = System.getProperty("app.oss", ApiUrls.BASE_URL);

    static {
        String stsUrl = ApiUrls.BASE_URL + "/oss_callback.php";
        // The value is built once, when the class loads.
        STS_URL_NEW = ApiUrls.BASE_URL + "/sts-server/sts.php";
    }

}
