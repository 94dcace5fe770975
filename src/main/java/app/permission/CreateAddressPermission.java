/*
 * Runs the permission flow for picking a contact in CreateAddressActivity, using request code 0
 * for READ_CONTACTS and READ_PHONE_STATE. requestContactPermission picks the contact at once if
 * both are granted, shows a rationale with a RetryContactRequest when the system advises one, and
 * otherwise asks directly. The activity must forward its permission result to
 * onContactPermissionResult.
 */
package app.permission;

import androidx.core.app.ActivityCompat;

import com.dc.drink.ui.activity.CreateAddressActivity;

import java.lang.ref.WeakReference;

public final class CreateAddressPermission {
   public static final String[] CONTACT_PERMISSIONS=
      new String[] {"android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"};

   public static final class RetryContactRequest implements permissions.dispatcher.PermissionRequest {
    /**
     * The weak reference lets a pending rationale outlive the activity without keeping it alive;
     * proceed does nothing once the reference is cleared.
     */
    public final WeakReference<CreateAddressActivity> activityRef;

    public RetryContactRequest( CreateAddressActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void proceed() {
       CreateAddressActivity activity=this.activityRef.get();
      if (activity != null) {
         ActivityCompat.requestPermissions(activity, CreateAddressPermission.getPermissions(), 0);
      }
    }

    @Override
    public void cancel() {
    }
  }
  public static String[] getPermissions()
  {
    return CONTACT_PERMISSIONS;
  }

  public static void requestContactPermission( CreateAddressActivity target) {
    // hasSelfPermissions requires every listed permission, so holding only one of the two still
    // falls through to the rationale or the request.
    if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(target, CONTACT_PERMISSIONS)) {
      target.pickContact();
    } else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(target, CONTACT_PERMISSIONS)) {
      target.showPermissionRationale(new CreateAddressPermission.RetryContactRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, CONTACT_PERMISSIONS, 0);
    }

  }

  public static void onContactPermissionResult( CreateAddressActivity target, int requestCode, int[] grantResults)
  {
    switch(requestCode) {
      case 0:
        if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
          target.pickContact();
        } else {
          target.onPermissionDenied();
        }
      // Case 0 runs into the empty default, so no break is needed, and results for any other
      // request code are ignored.
      default:
    }
  }
}
