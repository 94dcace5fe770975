// Stand-in for JiGuang JVerification CtLoginActivity (carrier auth page; never started here).
package cn.jiguang.verifysdk;

import android.app.Activity;

public class CtLoginActivity extends Activity {
}
