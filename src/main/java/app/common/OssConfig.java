package app.common;

import app.common.net.config.ApiHost;

public class OssConfig {

    // oss 配置
    public static final String STS_URL_NEW;

    static {
        String stsUrl = ApiHost.BASE_URL + "/oss_callback.php";
        // The value is built once, when the class loads.
        STS_URL_NEW = ApiHost.BASE_URL + "/sts-server/sts.php";
    }

}
