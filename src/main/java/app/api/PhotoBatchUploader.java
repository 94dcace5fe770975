/*
 * Uploads the photos in a list that have a non-empty path to OSS and tells the listener once each
 * of them has an outcome. Each photo's list index keys its entry in a URL map or a failure map,
 * updated under a lock on this object; a successful upload also writes the URL into the photo
 * itself. When the URL count reaches the number of photos with a path, the whole list is handed to
 * onAllSuccess; when URLs plus failures reach it, onCompleteWithFailures fires.
 */
package app.api;

import android.text.TextUtils;

import com.dc.drink.base.BaseApplication;
import com.dc.drink.model.UpdataPic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PhotoBatchUploader {

    public Map<Integer, String> uploadedUrls= new HashMap<>();
    public  Map<Integer, UpdataPic> failedPhotos = new HashMap<>();
    public  BatchUploadListener listener;
    public String serverPath;
    public int totalCount;
    public List<UpdataPic> photos;



    public interface BatchUploadListener{
        /**
         * @param photos  全部上传成功，photo中包含上传后的serverPath
         */
        void onAllSuccess(List<UpdataPic> photos);

        /**
         * 上传完成之后部分成功部分失败
         */
        void onCompleteWithFailures();
    }


    /**
     * @param serverPath 文件存放的服务器
     */
    public PhotoBatchUploader(String serverPath,List<UpdataPic> photos, BatchUploadListener onUploadFileListener) {
        listener = onUploadFileListener;
        this.photos = photos;
        this.serverPath = serverPath;

        // Photos without a path are never uploaded and are not counted, e.g. paths [a, empty, c]
        // give totalCount 2.
        totalCount = 0;
        for (UpdataPic photo : photos) {
            if (!TextUtils.isEmpty(photo.getPath())){
                totalCount++;
            }
        }
    }


    public void start() {
        uploadedUrls.clear();
        failedPhotos.clear();

        // Having no photo to upload counts as success and passes an empty list, not the original
        // one.
        if (photos == null || photos.size() == 0 || totalCount == 0){
            listener.onAllSuccess(new ArrayList<UpdataPic>());
            return;
        }

        for (int i = 0; i < photos.size(); i++) {
            UpdataPic photo = photos.get(i);
            // The list index, not a running count, is the map key, so keys can have gaps, as in 0
            // and 2 above.
            if (!TextUtils.isEmpty(photo.getPath())) {
                uploadPhoto(photo, i,totalCount);
            }
        }
    }

    /**
     * 重试上传，上传时失败会添加到failedPhotos map中
     */
    public void retryFailed() {
        if (failedPhotos == null || failedPhotos.size() == 0){
            return;
        }
        Map<Integer, UpdataPic> retries = new HashMap<>(failedPhotos);
        failedPhotos.clear();
        Set<Integer> positions = retries.keySet();
        // The failed set is emptied before retrying, so a retried photo counts again only once
        // its upload finishes.
        for (final int position : positions) {
           final UpdataPic photo = retries.get(position);
            uploadPhoto(photo,position,totalCount);
        }
    }


    public final void uploadPhoto(final UpdataPic photo, final int position, final int totalSize) {
        OssUploader ossHelper = new OssUploader(BaseApplication.getAppContext());
        ossHelper.upload(photo.getPath(), serverPath);
        ossHelper.setOssListener(new OssUploader.OssListener() {
            @Override
            public void onUploaded(String result) {
                synchronized (PhotoBatchUploader.this) {
                    if (TextUtils.isEmpty(result)) {
                        failedPhotos.put(position, photo);
                    } else {
                        if (failedPhotos.size() != 0 && failedPhotos.get(position) != null) {
                            failedPhotos.remove(position);
                        }
                        uploadedUrls.put(position, result);
                        // Sets the URL on the caller's object, so the list passed to onAllSuccess
                        // carries the server paths; photos skipped for an empty path are left
                        // unchanged.
                        photo.setServerPath(result);
                    }

                    // Sizes, not keys, decide completion; retries add to the same maps, so a batch
                    // completed with failures can still reach onAllSuccess after retryFailed.
                    if (uploadedUrls.size() == totalSize) {
                        listener.onAllSuccess(photos);
                    } else if ((uploadedUrls.size() + failedPhotos.size()) == totalSize) {
                        listener.onCompleteWithFailures();
                    }
                }
            }

            @Override
            public void onUploadFailed() {
                synchronized (PhotoBatchUploader.this) {
                    failedPhotos.put(position, photo);
                    if ((uploadedUrls.size() + failedPhotos.size()) == totalSize) {
                        listener.onCompleteWithFailures();
                    }
                }
            }

            @Override
            public void onProgress(long current, long total) {

            }
        });
    }
}
