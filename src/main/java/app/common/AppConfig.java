package app.common;

import android.os.Environment;

/**
 * 配置
 */
public class AppConfig {

    //调试
    public static boolean debugMode;

    //微信安装包
    public static String wechatPackage = "com.tencent.mm";

    //QQ安装包
    public static String qqPackage = "com.tencent.mobileqq";

    //微信登陆
    public static int typeWechat = 2;

    //qq登陆
    public static int typeQq = 3;

    //手机验证码注册或登陆
    public static int typeOther = 4;

    //外存储目录
    public static final String externalStorageDir = Environment.getExternalStorageDirectory().getPath();

}
