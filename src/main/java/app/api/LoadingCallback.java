/*
 * Turns raw JSON responses into success or error calls for screens, optionally showing a loading
 * dialog while the request runs. The dialog is shown when the callback is built and dismissed on
 * either outcome. A body whose status field is 1 goes to onSuccessful unchanged; any other status,
 * parse error or transport error becomes an ApiException for onError.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import com.dc.drink.R;
import com.dc.drink.base.BaseApplication;
import com.dc.drink.utils.AppLog;
import com.dc.drink.view.loading.LoadingDialog;

import com.blankj.utilcode.util.StringUtils;

import app.common.UserManager;

import okhttp3.Request;

import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONObject;

public abstract class LoadingCallback extends HttpClient.ResultCallback<String> {
    public LoadingDialog loadingDialog;
    public String loadingText = StringUtils.getString(R.string.text_loading);
    public boolean isToastError;

    public LoadingCallback(Context context, String loading, boolean isShowDialog, boolean isToastError) {
        this.isToastError = isToastError;
        loadingText = loading;
        // Runs in the constructor, so the dialog appears as soon as the callback is created; an
        // empty text still shows the dialog with a blank label.
        if (isShowDialog) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            } else {
                loadingDialog = new LoadingDialog(context);
            }
            if (!TextUtils.isEmpty(loadingText)) {
                loadingDialog.setContent(loadingText);
            } else {
                loadingDialog.setContent("");
            }
            loadingDialog.show();
        }
    }

    public LoadingCallback(Context context) {
        this(context, StringUtils.getString(R.string.text_loading), true, true);
    }

    /**
     * No context and no dialog; errors are still routed to onError.
     */
    public LoadingCallback() {
        this(null, "", false, true);
    }

    public LoadingCallback(Context context, String loading) {
        this(context, loading, true, true);
    }

    @Override
    public void onSuccess(String response, Request request) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // onSuccessful runs inside this try, so an exception it throws is also reported to onError
        // as a data error.
        try {
            AppLog.d("okJson","API===> " + request.url().toString(),"data===> " + response);
            JSONObject object = new JSONObject(response);
            int code = object.optInt("status");
            if (code == 1) {
                onSuccessful(response);
                object.optJSONObject("sign_status");
            } else if (code == 11098) {
                UserManager.logout();
                onError(new ApiException(object.optString("msg"), 11098));
            } else {
                onError(new ApiException(object.optString("msg")));
            }
        } catch (Exception e) {
            onError(new ApiException(BaseApplication.getAppContext().getResources().getString(R.string.text_data_error)));
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (e instanceof ApiException) {
            onError((ApiException) e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onError(new ApiException(BaseApplication.getAppContext().getResources().getString(R.string.text_no_network_toast)));
        } else {
            onError(new ApiException(BaseApplication.getAppContext().getResources().getString(R.string.text_data_error)));
        }
    }

    public abstract void onSuccessful(String response);

    public abstract void onError(ApiException e);

}
