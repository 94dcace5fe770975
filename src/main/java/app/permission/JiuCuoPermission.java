package app.permission;

import com.dc.drink.ui.activity.JiuCuoActivity;

import java.lang.ref.WeakReference;

public final class JiuCuoPermission {
    public static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA","android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final class RetryCameraRequest implements m.a.a {
        public final WeakReference<JiuCuoActivity> activityRef;

        public RetryCameraRequest(JiuCuoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void a() {
            JiuCuoActivity activity = this.activityRef.get();
            if (activity != null) {
                c.j.d.a.n(activity, JiuCuoPermission.getCameraPermissions(), 1);
            }
        }
    }

    public static String[] getCameraPermissions() {
        return CAMERA_PERMISSIONS;
    }

    public static void requestCameraPermission(JiuCuoActivity target) {
        if (m.a.b.b(target, CAMERA_PERMISSIONS)) {
            target.openCamera();
        } else if (m.a.b.d(target, CAMERA_PERMISSIONS)) {
            target.showPermissionRationale(new RetryCameraRequest(target));
        } else {
            c.j.d.a.n(target, CAMERA_PERMISSIONS, 1);
        }
    }

    public static void onCameraPermissionResult(JiuCuoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (m.a.b.e(grantResults)) {
                    target.openCamera();
                } else {
                    target.onPermissionDenied();
                }
            default:
                break;
        }
    }
}
