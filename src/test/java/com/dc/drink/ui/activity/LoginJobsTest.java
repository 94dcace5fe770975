/*
 * Robolectric tests of sign-in and account changes: one-tap login falling back to code login, code
 * and password login, password reset, phone change, account settings, logout, input checks and
 * server refusals. Each test starts signed out through the @Before method. It opens a screen with
 * start(), fills fields, clicks, and settles FakeServer before checking the posted form with
 * assertPosted. startNext() follows the app from screen to screen by taking the next started
 * intent, checking its class and building that activity from it. Errors are read either from the
 * latest toast or from the text of the showing remind dialog.
 */
package com.dc.drink.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dc.drink.FakeServer;
import com.dc.drink.MainActivity;
import com.dc.drink.R;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.utils.LoginVerifyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.common.UserManager;
import app.core.common.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public FakeServer server = new FakeServer();

    /**
     * Successful login body: status 1, token t9, and a user whose mobile the tests then read back
     * from UserManager.
     */
    private static final String LOGGED_IN = "{\"status\":1,\"token\":\"t9\",\"userinfo\":{\"userid\":\"3\",\"mobile\":\"13900000000\"}}";

    /**
     * EventBus subscriber that records the code of each EventMsg, so a test can check which events
     * were posted while it was registered.
     */
    public static class Events {
        public final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(EventMsg event) {
            codes.add(event.getCode());
        }
    }

    /**
     * Runs before every test, so each one begins without a signed-in user whatever earlier tests
     * left behind.
     */
    @Before
    public void signedOut() {
        UserManager.logout();
    }

    /**
     * Only idles the main looper and does not settle the server. Tests settle themselves after
     * actions that send requests.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Fails at once if the app started a different screen than expected, then builds the expected
     * one from the real intent with its extras.
     */
    private <T extends Activity> T startNext(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Prefers the shadow's recorded text. Only when that is null and a toast exists is the text
     * read from the toast's own message view.
     */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // For library toasts that carry their own view, the text is under android.R.id.message.
        return text != null || toast == null ? text : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Returns null when no dialog exists or the latest one is no longer showing, so a dismissed
     * dialog is never read as a current error.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(R.id.remind_content)).getText().toString();
    }

    /**
     * Checks each expected field against the url-encoded style form body.
     */
    private static void assertPosted(String form, String... fields) {
        for (String field : fields) {
            // Wrapping the form in & makes only whole fields match. For example "&type=1&" is not
            // found inside "&login_type=1&".
            assertTrue(form, ("&" + form + "&").contains("&" + field + "&"));
        }
    }

    @Test
    public void oneTapLoginFallsBackToCodeLoginAndTradesACarrierTokenForASession() {
        // No carrier one-tap result is given, so the flow must open the code-login screen instead.
        LoginVerifyUtils.showLogin();
        ShadowLooper.idleMainLooper();
        startNext(LoginForCodeActivity.class);
        server.answers.put("/api/login_by_token", LOGGED_IN);
        // The carrier token is exchanged at login_by_token. The answer's mobile is stored as the
        // signed-in user.
        LoginVerifyUtils.loginForVerify("carrier-token");
        FakeServer.settle();
        assertPosted(server.posted("login_by_token"), "loginToken=carrier-token");
        assertEquals("13900000000", UserManager.getMobile());
        assertEquals("登录成功", toast());
    }

    @Test
    public void codeLoginRequestsACodeThenSignsIn() {
        server.answer("request_verify_code", "null");
        server.answers.put("/api/login", LOGGED_IN);
        LoginForCodeActivity a = start(LoginForCodeActivity.class, null);
        a.editTextPhone.setText("13900000000");
        click(a.tvGetCode);
        FakeServer.settle();
        assertPosted(server.posted("request_verify_code"), "type=1", "mobile=13900000000");
        // Requesting a code disables the button, so a second request cannot be sent at once.
        assertFalse(a.tvGetCode.isEnabled());
        click(a.tvProtocol);
        a.editTextPwd.setText("1234");
        click(a.btnLogin);
        FakeServer.settle();
        // Code login posts login_type=1 with the code as verify, and a successful sign-in finishes
        // the screen.
        assertPosted(server.posted("login"), "login_type=1", "mobile=13900000000", "verify=1234");
        assertEquals("13900000000", UserManager.getMobile());
        assertTrue(a.isFinishing());
    }

    @Test
    public void passwordLoginOpensFromCodeLoginAndSignsIn() {
        server.answers.put("/api/login", LOGGED_IN);
        click(start(LoginForCodeActivity.class, null).tvPwdLogin);
        LoginForPwdActivity a = startNext(LoginForPwdActivity.class);
        a.editTextPhone.setText("13900000000");
        a.editTextPwd.setText("abc123");
        // The eye button toggles its selected state, which the test checks before logging in.
        click(a.ivSee);
        assertTrue(a.ivSee.isSelected());
        click(a.tvProtocol);
        click(a.btnLogin);
        FakeServer.settle();
        assertPosted(server.posted("login"), "login_type=2", "mobile=13900000000", "passwd=abc123");
        assertEquals("13900000000", UserManager.getMobile());
    }

    @Test
    public void changePasswordChecksTheSmsCodeThenResetsThePassword() {
        FakeServer.login();
        server.answer("send_sms_code", "null").answer("check_verify_code", "null").answer("reset_password", "null");
        ChangePwdOrPhoneActivity a = start(ChangePwdOrPhoneActivity.class,
                ChangePwdOrPhoneActivity.createIntent(RuntimeEnvironment.getApplication(), AppConstants.TYPE_CHANGE_PWD));
        // For password change the phone field is prefilled with the signed-in user's mobile.
        assertEquals("13800000000", a.editTextPhone.getText().toString());
        click(a.tvGetCode);
        FakeServer.settle();
        // Password change sends codes with type=2, and the same type is used to check the code.
        assertPosted(server.posted("send_sms_code"), "type=2");
        a.editTextPwd.setText("5678");
        click(a.btnLogin);
        FakeServer.settle();
        assertPosted(server.posted("check_verify_code"), "type=2", "verify=5678");
        ResetPwdActivity r = startNext(ResetPwdActivity.class);
        r.editTextPwd.setText("abc123");
        r.editTextPwdTwo.setText("abc123");
        click(r.btnSubmit);
        FakeServer.settle();
        assertPosted(server.posted("reset_password"), "passwd=abc123", "repasswd=abc123", "verify=5678");
        assertEquals("密码已重置", toast());
        // Both screens finish after the reset, so the user does not land back on the code step.
        assertTrue(r.isFinishing() && a.isFinishing());
    }

    @Test
    public void changePhoneChecksTheOldCodeThenBindsTheNewNumber() {
        FakeServer.login();
        server.answer("send_sms_code", "null").answer("check_verify_code", "null").answer("bind_new_mobile", "null");
        ChangePwdOrPhoneActivity a = start(ChangePwdOrPhoneActivity.class,
                ChangePwdOrPhoneActivity.createIntent(RuntimeEnvironment.getApplication(), AppConstants.TYPE_CHANGE_PHONE));
        a.editTextPwd.setText("1111");
        click(a.btnLogin);
        FakeServer.settle();
        // Phone change checks the old number's code with type=5 before the new number can be
        // entered.
        assertPosted(server.posted("check_verify_code"), "type=5", "verify=1111");
        ChangePhoneActivity c = startNext(ChangePhoneActivity.class);
        c.editTextPhone.setText("13700000000");
        click(c.tvGetCode);
        FakeServer.settle();
        assertPosted(server.posted("send_sms_code"), "type=5", "c_mobile=13700000000");
        // Registered only around the final submit, so the recorded codes come from binding the new
        // number.
        Events events = new Events();
        EventBus.getDefault().register(events);
        c.editTextPwd.setText("2222");
        click(c.btnSubmit);
        FakeServer.settle();
        EventBus.getDefault().unregister(events);
        // The bind form carries the new number, the old code 1111 and the new code 2222. Success
        // must post CODE_REFRESH_USER_DATA.
        assertPosted(server.posted("bind_new_mobile"), "c_mobile=13700000000", "verify=1111", "c_verify=2222");
        assertEquals("手机号已修改", toast());
        assertTrue(events.codes.contains(EventMsg.CODE_REFRESH_USER_DATA));
    }

    @Test
    public void accountSettingsOpenChangePasswordAndChangePhone() {
        AccountSettingActivity a = start(AccountSettingActivity.class, null);
        click(a.tvChangePwd);
        // Each entry starts the same screen with a different type in its intent. The built
        // activity's type field must match that type.
        assertEquals(AppConstants.TYPE_CHANGE_PWD, startNext(ChangePwdOrPhoneActivity.class).type);
        click(a.tvChangePhone);
        assertEquals(AppConstants.TYPE_CHANGE_PHONE, startNext(ChangePwdOrPhoneActivity.class).type);
    }

    @Test
    public void bindOtherAccountsOpensFromAccountSettings() {
        click(start(AccountSettingActivity.class, null).tvBind);
        BindOtherActivity b = startNext(BindOtherActivity.class);
        // The binding screen puts exactly one child into its base_content container.
        assertEquals(1, ((ViewGroup) b.findViewById(R.id.base_content)).getChildCount());
    }

    @Test
    public void logoutAfterConfirmingClearsTheUserAndReturnsHome() throws PackageManager.NameNotFoundException {
        FakeServer.login();
        SettingActivity a = start(SettingActivity.class, null);
        click(a.btnLogOut);
        // The logout confirm dialog hides its single tvKnow button, leaving the confirm and cancel
        // pair.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tvKnow).getVisibility());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertFalse(UserManager.isLogin());
        // Logout clears the user before the home screen is started.
        ComponentName home = shadowOf(a).getNextStartedActivity().getComponent();
        assertEquals(MainActivity.class.getName(), home.getClassName());
        // The one root is brought to the front with Settings cleared above it, not started again on top.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, a.getPackageManager().getActivityInfo(home, 0).launchMode);
    }

    @Test
    public void loginRefusesMissingConsentBadPhoneAndBadPassword() {
        LoginForCodeActivity a = start(LoginForCodeActivity.class, null);
        // Consent is checked before the phone. With consent missing, only the consent toast
        // appears even though "12345" is also a bad number.
        a.editTextPhone.setText("12345");
        a.editTextPwd.setText("1234");
        click(a.btnLogin);
        assertEquals("请阅读并勾选用户协议和隐私政策", toast());
        click(a.tvProtocol);
        click(a.btnLogin);
        assertEquals("请输入正确的手机号", dialogText());
        LoginForPwdActivity p = start(LoginForPwdActivity.class, null);
        p.editTextPhone.setText("13900000000");
        p.editTextPwd.setText("abc");
        click(p.tvProtocol);
        click(p.btnLogin);
        assertEquals("请输入正确的密码", dialogText());
        FakeServer.settle();
        // None of the refused attempts may reach the server.
        assertNull(server.posted("login"));
    }

    @Test
    public void codeScreenAsksForANewCodeWhenResendIsTapped() {
        server.answers.put("/api/request_verify_code", "{\"status\":1,\"msg\":\"ok\"}");
        GetCodeActivity a = start(GetCodeActivity.class, GetCodeActivity.newIntent(RuntimeEnvironment.getApplication(), "13900000000"));
        FakeServer.settle();
        // Advances the clock 61 seconds. After that the resend view must be enabled again.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(a.tvTime.isEnabled());
        click(a.tvTime);
        FakeServer.settle();
        // One code request comes from opening the screen and one from the tap, so the count is 2.
        assertEquals(2, server.requests.stream().filter(r -> r.getPath().endsWith("request_verify_code")).count());
        assertFalse(a.tvTime.isEnabled());
    }

    @Test
    public void olderCodeScreenSignsInAndClosesTheLoginScreens() {
        server.answer("request_verify_code", "null");
        server.answers.put("/api/login", LOGGED_IN);
        LoginActivity login = start(LoginActivity.class, null);
        GetCodeActivity a = start(GetCodeActivity.class, GetCodeActivity.newIntent(RuntimeEnvironment.getApplication(), "13900000000"));
        // split("") yields the single digits 1, 2, 3, 4, and each is set into the code field in
        // turn.
        for (String digit : "1234".split("")) {
            a.phoneCode.mEtCode.setText(digit);
        }
        click(a.tvBtn);
        FakeServer.settle();
        assertPosted(server.posted("login"), "login_type=1", "mobile=13900000000", "verify=1234");
        assertEquals("13900000000", UserManager.getMobile());
        // Signing in from this screen also finishes the LoginActivity that was opened before it.
        assertTrue(a.isFinishing() && login.isFinishing());
    }

    @Test
    public void serverErrorsAreShownAndTheCodeButtonIsFreedAgain() {
        server.answers.put("/api/request_verify_code", "{\"status\":0,\"msg\":\"too often\"}");
        server.answers.put("/api/login", "{\"status\":0,\"msg\":\"wrong code\"}");
        LoginForCodeActivity a = start(LoginForCodeActivity.class, null);
        a.editTextPhone.setText("13900000000");
        click(a.tvGetCode);
        FakeServer.settle();
        assertEquals("too often", toast());
        // A refused code request re-enables the button, so the user can try again.
        assertTrue(a.tvGetCode.isEnabled());
        a.editTextPwd.setText("1234");
        click(a.tvProtocol);
        click(a.btnLogin);
        FakeServer.settle();
        assertEquals("wrong code", toast());
        // The refusal message from the server is shown as a toast, and no user is stored.
        assertFalse(UserManager.isLogin());
    }

    @Test
    public void resetPasswordRefusesMismatchedPasswordsAndShowsServerRefusal() {
        server.answers.put("/api/reset_password", "{\"status\":0,\"msg\":\"code expired\"}");
        ResetPwdActivity r = start(ResetPwdActivity.class,
                ResetPwdActivity.newIntent(RuntimeEnvironment.getApplication(), AppConstants.TYPE_FORGET_PWD, "5678", "13900000000"));
        r.editTextPwd.setText("abc123");
        r.editTextPwdTwo.setText("abc124");
        click(r.btnSubmit);
        // Mismatched entries are caught on the device with a dialog, before any request is sent.
        assertEquals("两次输入的密码不一致", dialogText());
        // The dialog is dismissed so the second submit's outcome is not confused with this error.
        ShadowDialog.getLatestDialog().dismiss();
        r.editTextPwdTwo.setText("abc123");
        click(r.btnSubmit);
        FakeServer.settle();
        assertPosted(server.posted("reset_password"), "c_mobile=13900000000", "verify=5678");
        assertEquals("code expired", toast());
        // A refused reset keeps the screen open, so the user can correct and retry.
        assertFalse(r.isFinishing());
    }
}
