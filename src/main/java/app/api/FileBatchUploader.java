/*
 * Uploads a list of local files to OSS, one OssUploader per file, and reports once every file has
 * an outcome. Each callback books its list index as a URL or a failure under a lock on this
 * object, then checks the counts against the list size. If every file has a URL, the URLs are
 * joined in index order and sent to onAllSuccess; if URLs plus failures reach the size,
 * onCompleteWithFailures fires. retryFailed re-sends only failed indexes and keeps earlier URLs.
 */
package app.api;

import android.text.TextUtils;

import com.dc.drink.base.BaseApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FileBatchUploader {
    public Map<Integer, String> uploadedUrls= new HashMap<>();
    public  Map<Integer, File> failedFiles = new HashMap<>();
    public  FileUploadListener listener;
    public  String serverPath;
    public List<File> files;



    public interface FileUploadListener{
        /**
         * 逗号相隔url
         */
        void onAllSuccess(String path);
        void onCompleteWithFailures();
    }


    /**
     * Constructor
     * @param serverPath 服务器存放路径
     */
    public FileBatchUploader(String serverPath, List<File> files, FileUploadListener onUploadFileListener) {
        listener = onUploadFileListener;
        this.files = files;
        this.serverPath = serverPath;
    }


    /**
     * 开始上传
     */
    public void start() {
        // Both maps are reset so a second start call counts from zero; with no files the listener
        // gets an empty string at once.
        uploadedUrls.clear();
        failedFiles.clear();

        if (files == null || files.size() == 0){
            listener.onAllSuccess("");
            return;
        }

        for (int i = 0; i < files.size(); i++) {
            final File photo = files.get(i);
            uploadFile(photo, i, files.size());
        }
    }

    /**
     * 重试上传，上传时失败会添加到failedFiles map中
     */
    public void retryFailed() {
        if (failedFiles == null || failedFiles.size() == 0){
            return;
        }
        // Copy then clear, so each retried index counts as pending until its new callback puts it
        // back in one of the maps; earlier URLs stay and count toward the total.
        Map<Integer, File> retries = new HashMap<>(failedFiles);
        failedFiles.clear();
        Set<Integer> positions = retries.keySet();
        for (final int position : positions) {
            final File file = retries.get(position);
            uploadFile(file,position,files.size());
        }
    }


    public final void uploadFile(final File photo, final int position, final int totalSize) {
        OssUploader ossHelper = new OssUploader(BaseApplication.getAppContext());
        ossHelper.upload(photo.getPath(), serverPath);
        ossHelper.setOssListener(new OssUploader.OssListener() {
            @Override
            public void onUploaded(String result) {
                synchronized (FileBatchUploader.this) {
                    // An empty result is how OssUploader reports a failure after its retries, so
                    // it is booked as a failed index.
                    if (TextUtils.isEmpty(result)) {
                        failedFiles.put(position, photo);
                    } else {
                        if (failedFiles.size() != 0 && failedFiles.get(position) != null) {
                            failedFiles.remove(position);
                        }
                        uploadedUrls.put(position, result);
                    }

                    // Example with 3 files: URLs for 0 and 2 plus a failure for 1 give 2 + 1 = 3,
                    // so onCompleteWithFailures fires.
                    if (uploadedUrls.size() == totalSize) {
                        listener.onAllSuccess(joinUrls(uploadedUrls));
                    } else if ((uploadedUrls.size() + failedFiles.size()) == totalSize) {
                        listener.onCompleteWithFailures();
                    }
                }
            }

            @Override
            public void onUploadFailed() {
                synchronized (FileBatchUploader.this) {
                    failedFiles.put(position, photo);
                    if ((uploadedUrls.size() + failedFiles.size()) == totalSize) {
                        listener.onCompleteWithFailures();
                    }
                }
            }

            @Override
            public void onProgress(long current, long total) {

            }
        });
    }

    /**
     *  拼接url
     */
    public final String joinUrls(Map<Integer, String> successFile) {
        String path = "";
        // Reads keys 0 up to size - 1 in order, so {0: a, 1: b} becomes "a,b".
        for (int i = 0; i < successFile.size(); i++) {
            String file = successFile.get(i);
            path += file + ",";
        }
        if (path.endsWith(",")){
            path = path.substring(0,path.length()-1);
        }
        return path;
    }
}
