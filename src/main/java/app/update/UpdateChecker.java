package app.update;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dc.drink.ui.apkupdate.UpVersionDialog;
import com.dc.drink.ui.apkupdate.UpdateState;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

import org.json.JSONObject;

/**
 * Asks the server for the newest version and offers UpVersionDialog when it is newer than this
 * build. The answer's data holds version (int), url, content and is_force (1 = no "later").
 */
public class UpdateChecker {

    private final Context context;
    private final boolean manual;
    private final String title;

    /**
     * A manual check also shows the dialog after "later" was tapped, and says when the app is
     * already the newest.
     */
    public UpdateChecker(Context context, boolean manual, String title) {
        this.context = context;
        this.manual = manual;
        this.title = title;
    }

    public void checkUpdate() {
        // The version returned by the server is compared with this build's version code.
        ShopApi.checkAppVersion(AppUtils.getAppVersionCode(), new LoadingCallback(context) {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject data = new JSONObject(response).optJSONObject("data");
                    // A missing or non-numeric version reads as 0, which counts as not newer.
                    if (data != null && data.optInt("version") > AppUtils.getAppVersionCode()) {
                        // An automatic check stays quiet once "later" was chosen; a manual check
                        // ignores that choice.
                        if (manual || !UpdateState.later) {
                            // is_force equal to 1 opens the dialog without the "later" option.
                            UpVersionDialog dialog = new UpVersionDialog(context, data.optString("url"), data.optInt("is_force") == 1);
                            dialog.setVersion(title);
                            dialog.setInfo(data.optString("content"));
                            dialog.getSureButton().setOnClickListener(v -> dialog.startDownload());
                            dialog.show();
                        }
                    } else if (manual) {
                        ToastUtils.showShort("已是最新版本");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors are toasted for automatic checks too, not only for manual ones.
                ToastUtils.showShort(e.message);
            }
        });
    }
}
