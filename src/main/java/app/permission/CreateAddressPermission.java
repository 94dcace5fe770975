package app.permission;

import c.j.d.a;

import com.dc.drink.ui.activity.CreateAddressActivity;

import java.lang.ref.WeakReference;

public final class CreateAddressPermission {
   public static final String[] CONTACT_PERMISSIONS=
      new String[] {"android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"};

   public static final class RetryContactRequest implements m.a.a {
    public final WeakReference<CreateAddressActivity> activityRef;

    public RetryContactRequest( CreateAddressActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void a() {
       CreateAddressActivity activity=this.activityRef.get();
      if (activity != null) {
         a.n(activity, CreateAddressPermission.getPermissions(), 0);
      }
    }
  }
  public static String[] getPermissions()
  {
    return CONTACT_PERMISSIONS;
  }

  public static void requestContactPermission( CreateAddressActivity target) {
    if (m.a.b.b(target, CONTACT_PERMISSIONS)) {
      target.pickContact();
    } else if (m.a.b.d(target, CONTACT_PERMISSIONS)) {
      target.showPermissionRationale(new CreateAddressPermission.RetryContactRequest(target));
    } else {
      a.n(target, CONTACT_PERMISSIONS, 0);
    }

  }

  public static void onContactPermissionResult( CreateAddressActivity target, int requestCode, int[] grantResults)
  {
    switch(requestCode) {
      case 0:
        if (m.a.b.e(grantResults)) {
          target.pickContact();
        } else {
          target.onPermissionDenied();
        }
      default:
    }
  }
}
