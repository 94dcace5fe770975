/*
 * Puts one local file into an OSS bucket and reports the result through an OssListener. upload
 * builds the object key from serverPath, the current time in milliseconds and the file name's
 * tail. It then creates a fresh client that fetches credentials from an STS URL and starts an
 * asynchronous put. Success yields a public URL for the key; a non-cancel failure goes through
 * retryUpload, which either repeats upload or reports an empty string. The listener field is read
 * only when callbacks fire, not when upload is called.
 */
package app.api;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import com.blankj.utilcode.util.TimeUtils;

import app.common.OssConfig;

import java.io.File;

public class OssUploader {
    public OssListener listener;
    /**
     * Retries left; decremented on every retryUpload call, so its starting value is the number of
     * extra attempts.
     */
    public int retryCount = 0;
    public Context context;

    /**
     * @param context 通常是application
     */
    public OssUploader(Context context) {
        this.context = context;
    }
    /**
     * 设置上传监听
     */
    public void setOssListener(OssListener listener) {
        this.listener = listener;
    }


    /**
     * A new client is built on each upload call, including each retry.
     */
    public final com.alibaba.sdk.android.oss.OSS createClient() {
        com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider credentialProvider = new com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider(OssConfig.STS_URL_NEW);
        com.alibaba.sdk.android.oss.ClientConfiguration conf = new com.alibaba.sdk.android.oss.ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次

        return new com.alibaba.sdk.android.oss.OSSClient(context, OssConfig.ENDPOINT, credentialProvider, conf);
    }


    /**
     * Key = TimeUtils.getNowMills() + the last 10 characters of the file name. For example, "IMG_20201234.jpg"
     * becomes prefix + "201234.jpg". Returns null if the file does not exist.
     */
    public final String buildObjectKey(String url) {
        File file = new File(url);
        if (!file.exists()) {
            return null;
        }
        String objectKey;
        if (file.getName().length() > 10) {
            objectKey = file.getName().substring(file.getName().length() - 10);
        } else {
            objectKey = file.getName();
        }
        return TimeUtils.getNowMills() + objectKey;
    }


    /**
     * 上传oss服务器
     * @param url 本地路径
     * @param serverPath 存放服务器路径
     */
    public com.alibaba.sdk.android.oss.internal.OSSAsyncTask upload(final String url, final String serverPath) {
        String objectKey = buildObjectKey(url);

        objectKey = serverPath+objectKey;
        com.alibaba.sdk.android.oss.internal.OSSAsyncTask ossTask = null;
        PutObjectRequest put = new PutObjectRequest("demo-bucket", objectKey, url);
        // If client setup or the put request throws, the trace is printed, null is returned and
        // the listener gets no callback.
        try {
            com.alibaba.sdk.android.oss.OSS oss = createClient();
            put.setProgressCallback(new com.alibaba.sdk.android.oss.callback.OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    listener.onProgress(currentSize, totalSize);
                }
            });
            ossTask = oss.asyncPutObject(put, new com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The URL is a fixed host plus the whole key, so serverPath "goods/" gives a
                    // URL ending in goods/ then the millis and name tail.
                    String url = "https://demo-bucket.oss.example/" + request.getObjectKey();
                    listener.onUploaded(url);
                }

                @Override
                public void onFailure(PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException clientException, com.alibaba.sdk.android.oss.ServiceException serviceException) {
                    // When clientException.isCanceledException() is true, the failure is final; otherwise a retry is
                    // tried.
                    if (clientException != null && clientException.isCanceledException()){
                        listener.onUploadFailed();
                    }else {
                        retryUpload(url, serverPath);
                    }
                }
            });

        } catch (Exception e){
            e.printStackTrace();
        }

        return ossTask;
    }

    /**
     * Example: retryCount 2 gives two more uploads; the third non-cancel failure reports "" and
     * leaves the count at -1. With the default 0, the first such failure reports "" at once.
     */
    public final void retryUpload(final String url, final String serverPath) {
        if (retryCount > 0){
            upload(url, serverPath);
        }else {
            listener.onUploaded("");
        }
        retryCount--;

    }

    public interface OssListener{
        /**
         * An empty argument signals the final failure after retries.
         */
        void onUploaded(String serverPath);
        void onUploadFailed();
        void onProgress(long current,long total);
    }


}
