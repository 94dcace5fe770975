/*
 * Runs the same permission flow for the camera in JiuCuoActivity, using request code 1 for the
 * camera, read-storage and write-storage permissions. requestCameraPermission opens the camera
 * directly when all are held, shows a rationale with a RetryCameraRequest when advised, and
 * otherwise asks. The activity must pass its result to onCameraPermissionResult, which opens the
 * camera or reports denial.
 */
package app.permission;

import com.dc.drink.ui.activity.JiuCuoActivity;

import java.lang.ref.WeakReference;

public final class JiuCuoPermission {
    /**
     * Both the initial check and the retry use this one array, so adding or removing a permission
     * here changes both paths together.
     */
    public static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA","android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final class RetryCameraRequest implements permissions.dispatcher.PermissionRequest {
        /**
         * The activity is held weakly so that a dialog waiting on the rationale does not keep it
         * alive; if it has been collected, proceed requests nothing.
         */
        public final WeakReference<JiuCuoActivity> activityRef;

        public RetryCameraRequest(JiuCuoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            JiuCuoActivity activity = this.activityRef.get();
            if (activity != null) {
                // The retry uses request code 1, the same code onCameraPermissionResult checks, so
                // its answer goes through the same grant-or-deny branch.
                androidx.core.app.ActivityCompat.requestPermissions(activity, JiuCuoPermission.getCameraPermissions(), 1);
            }
        }

        @Override
        public void cancel() {
        }
    }

    public static String[] getCameraPermissions() {
        return CAMERA_PERMISSIONS;
    }

    public static void requestCameraPermission(JiuCuoActivity target) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
            target.openCamera();
        } else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
            target.showPermissionRationale(new RetryCameraRequest(target));
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, 1);
        }
    }

    public static void onCameraPermissionResult(JiuCuoActivity target, int requestCode, int[] grantResults) {
        // Only request code 1 is acted on; a grant opens the camera and anything else calls
        // onPermissionDenied, while other codes reach the empty default and are ignored.
        switch (requestCode) {
            case 1:
                if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else {
                    target.onPermissionDenied();
                }
            default:
                break;
        }
    }
}
