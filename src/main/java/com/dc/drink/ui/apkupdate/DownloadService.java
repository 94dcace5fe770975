/*
 * Downloads an APK from a URL on a background worker and reports progress both as a status-bar
 * notification and as "action.updateUI" broadcasts, then opens the system installer on the saved
 * file. onCreate puts the service in the foreground on API 26 and above, and onHandleIntent
 * streams the file to UpdateState.downloadDir. onHandleIntent calls sendProgress whenever the
 * whole-percent value changes, and calls installApk once the stream ends. On any exception it
 * broadcasts a failure and posts a failure notification instead.
 */
package com.dc.drink.ui.apkupdate;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.dc.drink.R;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * As an IntentService, onHandleIntent runs off the main thread and queued intents are handled one
 * after another.
 */
public class DownloadService extends IntentService {

    /**
     * Both fields are set at the start of onHandleIntent, so sendProgress must not run before it.
     */
    public NotificationManager notificationManager;
    public Notification.Builder notificationBuilder;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // UpVersionDialog starts this service with startForegroundService on API 26+, so
        // startForeground is needed here. It posts a blank notification on channel "dc_drink"
        // under id 1, which is kept apart from id 0 used for progress.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mChannel = new NotificationChannel("dc_drink", "久酒通", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(mChannel);
            Notification notification = new Notification.Builder(getApplicationContext(), "dc_drink").build();
            startForeground(1, notification);
        }
    }

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new Notification.Builder(this);
        String contentTitle = getString(getApplicationInfo().labelRes);
        int smallIcon = getApplicationInfo().icon;
        notificationBuilder.setContentTitle(contentTitle).setSmallIcon(smallIcon);
        InputStream is = null;
        FileOutputStream fos = null;
        // The key "edtionUrl" must match the extra that UpVersionDialog.startDownload puts.
        String edtionUrl = intent.getStringExtra("edtionUrl");
        try {
            URL url = new URL(edtionUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoOutput(false);
            // A connect or read stall longer than 10 seconds throws and ends in the failure branch
            // below.
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            // Asks for an uncompressed body so that the reported content length matches the number
            // of bytes read.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();
            //总长度
            long bytetotal = conn.getContentLength();
            long bytesum = 0;
            //每次读取的长度
            int byteread = 0;
            is = conn.getInputStream();
            File dir = new File(UpdateState.downloadDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Names the file after the last path segment, so ".../files/app.apk" is saved as
            // "app.apk".
            String apkName = edtionUrl.substring(edtionUrl.lastIndexOf("/") + 1, edtionUrl.length());
            //得到文件路径用于安装
            File apkFile = new File(dir, apkName);
            //如果文件不存在，显然无法进行安装
            if (!apkFile.exists()) {
                apkFile.createNewFile();
            }
            // FileOutputStream truncates an existing file, so an earlier download with the same
            // name is overwritten.
            fos = new FileOutputStream(apkFile);

            byte[] buffer = new byte[1024 * 10];
            int pre_value = 0;
            while ((byteread = is.read(buffer)) != -1) {
                bytesum += byteread;//文件总长度
                //写入到文件中
                fos.write(buffer, 0, byteread);
                // Worked example: 51200 of 102400 bytes gives 51200*100/102400 = 50. Multiplying
                // before dividing keeps the percent in whole steps.
                int value = (int) (bytesum * 100L / bytetotal);
                // A broadcast and a notification update are sent only when the whole percent
                // changes, which is at most about 101 times per download.
                if (pre_value != value)//是否和之前的进度相同
                {
                    sendProgress(value, apkFile.getPath());//发送进度
                }
                pre_value = value;
            }
            installApk(apkFile, apkFile.getPath());//安装准备
            // Removes only the progress notification (id 0); the foreground notification under id
            // 1 is not touched here.
            notificationManager.cancel(0);//取消进度的通知
        } catch (Exception e) {
            Log.e("DownloadService", "download apk file error");
            // A progress of 0 with status false makes the dialog's receiver switch its progress
            // bar to the error state, where a tap retries.
            Intent all_cate_intent = new Intent();
            all_cate_intent.setAction("action.updateUI");

            //更新进度条
            all_cate_intent.putExtra("update_progress", 0);

            //表示更新失败
            all_cate_intent.putExtra("update_status", false);

            // Passing the permission means only receivers that hold it get this broadcast.
            sendBroadcast(all_cate_intent, "com.dc.drink.permissions.MY_BROADCAST");

            notificationBuilder.setContentText(getResources().getString(R.string.apk_download_failed));
            PendingIntent pendingintent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
            notificationBuilder.setContentIntent(pendingintent);
            notificationManager.notify(0, notificationBuilder.build());
        } finally {
            //关闭资源
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 显示当前进度
     */
    public final void sendProgress(int value, String filepath) {
        Intent all_cate_intent = new Intent();
        all_cate_intent.setAction("action.updateUI");

        //更新进度条
        all_cate_intent.putExtra("update_progress", value);

        //表示更新成功
        all_cate_intent.putExtra("update_status", true);

        // The file path is attached only at 100 percent, which is how the dialog learns which file
        // to install.
        if (value == 100) {
            all_cate_intent.putExtra("update_file", filepath);
        }

        sendBroadcast(all_cate_intent, "com.dc.drink.permissions.MY_BROADCAST");

        // Draws a determinate bar out of 100 and formats the percent into the progress text
        // resource.
        notificationBuilder.setContentText(getString(R.string.android_auto_update_download_progress,value)).setProgress(100, value, false);
        PendingIntent pendingintent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(pendingintent);
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * 安装app
     */
    public final void installApk(File file, String filepath) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared under "com.dc.drink.fileProvider", or
        // getUriForFile throws.
        Uri apkUri = FileProvider.getUriForFile(this, "com.dc.drink.fileProvider", file);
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
            startActivity(i);
        } else {//android7.0以下
            i.setDataAndType(Uri.parse("file://" + filepath), "application/vnd.android.package-archive");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }
}
