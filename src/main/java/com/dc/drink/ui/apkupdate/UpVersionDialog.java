/*
 * Shows an update prompt with a title, HTML release notes and buttons, then swaps the buttons for
 * a progress bar while DownloadService fetches the APK. Progress arrives through "action.updateUI"
 * broadcasts, which the inner receiver turns into progress-bar updates, an error state, or the
 * saved file path. The receiver is tied to the dialog's lifecycle: it is registered in the
 * constructor and onStart, and unregistered in onStop. Tapping the bar after an error restarts the
 * download, and tapping it after completion opens the installer on the saved file.
 */
package com.dc.drink.ui.apkupdate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.dc.drink.R;
import com.dc.drink.view.FlikerProgressBar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.io.IOException;

/**
 * The dialog cannot be dismissed by back or an outside touch, so it closes only through the cancel
 * button or through code.
 */
public class UpVersionDialog extends Dialog {

    public String url;

    public Context context;

    public UpdateUIBroadcastReceiver updateReceiver;

    public TextView bottomView;

    public TextView titleView;

    public TextView contentView;

    public Button sureButton;

    public Button cancelButton;

    public FlikerProgressBar progressBar;

    /**
     * Holds null until a broadcast carrying "update_file" arrives, which happens only at 100
     * percent.
     */
    public String filePath;

    /**
     * When true, the cancel button and bottom text are hidden, so the user cannot put the update
     * off.
     */
    public boolean compulsive = false;

    /**
     * The view is built before the receiver is registered, because broadcasts write to
     * progressBar.
     */
    public UpVersionDialog(Context context, String url, boolean compulsive) {
        super(context, R.style.centerDialog_style);
        this.context = context;
        this.url = url;
        this.compulsive = compulsive;
        initView();
        registerUpdateReceiver();
    }

    public void registerUpdateReceiver() {
        // When the context is not a live Activity, updateReceiver stays null, and onStart tries to
        // register again.
        if (isContextAlive(context)) {
            IntentFilter intentfilter = new IntentFilter();
            intentfilter.addAction("action.updateUI");
            updateReceiver = new UpdateUIBroadcastReceiver();
            // The permission argument means only broadcasters holding it are delivered, matching
            // what DownloadService sends with.
            context.registerReceiver(updateReceiver, intentfilter, "com.dc.drink.permissions.MY_BROADCAST", null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (updateReceiver == null) {
            registerUpdateReceiver();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Setting the field to null lets onStart register a fresh receiver and keeps onStop from
        // unregistering twice.
        if (updateReceiver != null) {
            context.unregisterReceiver(updateReceiver);
            updateReceiver = null;
        }
    }

    public static boolean isContextAlive(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        if (((Activity) context).isFinishing()) {
            return false;
        }
        return true;
    }

    @SuppressLint("NewApi")
    public final void initView() {
        View view = View.inflate(context, R.layout.dialog_up_version, null);
        titleView = view.findViewById(R.id.remind_title);
        contentView = view.findViewById(R.id.remind_content);
        sureButton = view.findViewById(R.id.btn_sure);
        cancelButton = view.findViewById(R.id.btn_cancel);
        bottomView = view.findViewById(R.id.tv_bot_das);

        progressBar = view.findViewById(R.id.fp_progress_bar);
        // The progress bar doubles as a button, acting on its own error or finish state.
        progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (progressBar.isError()) {
                    startDownload();
                } else if (progressBar.isFinish() && !TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        installApk(file);
                    }
                }
            }
        });

        // No click listener is attached to this button here; getSureButton returns it.
        sureButton.setText(context.getResources().getString(R.string.text_updata_context_now));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared UpdateState.later flag before closing.
                UpdateState.later = true;
                UpVersionDialog.this.dismiss();
            }
        });

        if (compulsive) {
            cancelButton.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }

        // Worked example: a screen width of 1080 px gives a dialog width of 810 px.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view, lp);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Without the permission nothing is shown or started; after granting it the user has to
     * trigger the download again.
     */
    public void startDownload() {
        //判断权限
        if (checkStoragePermission()) {
            //显示下载进度条
            showDownloadingState();

            // Uses the application context, so the service does not hold on to the Activity.
            Intent intent = new Intent(context.getApplicationContext(), DownloadService.class);
            intent.putExtra("edtionUrl", url);
            // startForegroundService on O+ pairs with the startForeground call in
            // DownloadService.onCreate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    public final boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Casts the context to Activity, so this dialog must be built with an Activity for a
            // permission request. The request code is 9000.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9000);
            ToastUtils.showShort(context.getResources().getString(R.string.text_apk_download_permission));
            return false;
        } else {
            return true;
        }
    }

    public void showDownloadingState() {
        //隐藏取消，下次再说，立即更新按钮
        cancelButton.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        sureButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void setVersion(String version) {
        titleView.setText(version);
    }

    public TextView getSureButton() {
        return sureButton;
    }

    /**
     * Null or empty text clears the content; otherwise it is rendered as HTML.
     */
    public void setInfo(String info) {
        if (!StringUtils.isEmpty(info)) {
            contentView.setText(Html.fromHtml(info));
        } else {
            contentView.setText("");
        }
    }

    public TextView getContentView() {
        return contentView;
    }

    /**
     * Uses the same FileProvider authority and version split as DownloadService.installApk.
     */
    public final void installApk(File file) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        Uri apkUri = FileProvider.getUriForFile(context, "com.dc.drink.fileProvider", file);
        try {
            String[] command = {"chmod", "644", apkUri.getPath()};
            ProcessBuilder builder = new ProcessBuilder(command);
            builder.start();
        } catch (IOException ignored) {
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//android7.0以上
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else {//android7.0以下
            // Below Android 7.0 the URI comes from the filePath field, not from the file argument.
            i.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    /**
     * An inner class, so it writes straight into the dialog's filePath and progressBar fields.
     */
    public class UpdateUIBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action.updateUI".equals(action)) {
                // A missing status extra defaults to false, so the broadcast is treated as a
                // failure.
                boolean status = intent.getBooleanExtra("update_status", false);
                if (status) {
                    int progress = intent.getIntExtra("update_progress", 0);
                    // Overwritten on every broadcast, so it becomes null again for any broadcast
                    // without "update_file".
                    filePath = intent.getStringExtra("update_file");
                    progressBar.setProgress(progress);
                } else {
                    progressBar.onError();
                }
            }
        }
    }

}
