// Stand-in for UMeng share SDK UMShareAPI: no share runs, so activity results are ignored.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    public static UMShareAPI get(Context context) {
        // A new instance on every call; the UMeng SDK hands back one shared instance.
        return new UMShareAPI();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
