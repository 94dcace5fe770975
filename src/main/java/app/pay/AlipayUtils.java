package app.pay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AlipayUtils {

    /**
     * Alipay 설치 여부를 판단합니다.
     * alipays:// Scheme의 Intent를 처리할 수 있는 Activity가 있는지 PackageManager로 확인합니다.
     */
    public static boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return (componentName != null);
    }

}
