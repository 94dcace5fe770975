// Stand-in for China Mobile SSO LoginAuthActivity (carrier auth page; never started here).
package com.cmic.sso.sdk.activity;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
