/*
 * Robolectric tests of the app's update, push and share flows, each driven through real screens
 * against the FakeServer rule's answers. updateDialog opens the about screen, taps its check
 * button and returns the latest dialog. download confirms that dialog, runs DownloadService's
 * intent on the test thread and returns what the service started afterwards. sharePop opens a news
 * detail screen and taps its right icon to reach the share popup. The static UpdateState.later
 * outlives a test, so the test that sets it clears it before and after.
 */
package com.dc.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.dc.drink.jpush.PushService;
import com.dc.drink.ui.activity.AboutActivity;
import com.dc.drink.ui.activity.NewsDetailActivity;
import com.dc.drink.ui.apkupdate.DownloadService;
import com.dc.drink.ui.apkupdate.UpVersionDialog;
import com.dc.drink.ui.apkupdate.UpdateState;
import com.dc.drink.ui.dialog.SharePop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.api.ApiUrls;

@RunWith(RobolectricTestRunner.class)
public class UpdatePushShareJobsTest {
    /**
     * JUnit makes a new test instance, and so a new rule, for each test; answers put on it hold
     * only for that test.
     */
    @Rule
    public FakeServer server = new FakeServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * force becomes the is_force field of the version answer: 1 marks the update compulsory, which
     * the test on the later button expects to hide the cancel button.
     */
    private UpVersionDialog updateDialog(int force) {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The apk url is built on ApiUrls.BASE_URL, so the download hits this same server. That is
        // why an answers entry for /app-2.apk serves the file, and shutting the server down makes
        // the download fail.
        server.answer("check_app_version", "{\"version\":999,\"url\":\"" + ApiUrls.BASE_URL + "/app-2.apk\",\"content\":\"fixes\",\"is_force\":" + force + "}");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(about.findViewById(R.id.btnCheck));
        // Settles before reading the latest dialog, so the version check's answer has been handled
        // and the dialog exists.
        FakeServer.settle();
        return (UpVersionDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the activity the downloader started once it was done. That is the installer intent
     * on success and null when the download failed, as the failure test expects.
     */
    private Intent download(UpVersionDialog dialog) {
        click(dialog.sureButton);
        // The sure button only starts the service. The test then builds DownloadService itself and
        // calls onHandleIntent directly, so the download runs to its end before the next line.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        DownloadService downloader = Robolectric.buildService(DownloadService.class, service).create().get();
        downloader.onHandleIntent(service);
        // Idling lets work the download posted to the main thread run before callers read the
        // progress bar or the dialog's filePath.
        ShadowLooper.idleMainLooper();
        return shadowOf(downloader).getNextStartedActivity();
    }

    /**
     * News id 5 is answered with only a title; the share popup is the latest popup window the app
     * shows after the right icon is tapped.
     */
    private SharePop sharePop() {
        server.answer("news_detail", "{\"news_title\":\"T\"}");
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, NewsDetailActivity.newIntent(app, "5")).setup().get();
        FakeServer.settle();
        activity.ivRight.performClick();
        return (SharePop) shadowOf(app).getLatestPopupWindow();
    }

    private static void click(View view) {
        view.performClick();
        // Idling after each click runs the work the click posted to the main looper before the
        // next assertion.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void updateCheckOffersTheNewVersionDownloadsItAndOpensTheInstaller() {
        // The body is the literal text APK-BYTES. The test checks only the saved path and the
        // installer intent, not the file's contents.
        server.answers.put("/app-2.apk", "APK-BYTES");
        // the app fixes its download folder once per process; this test's storage root must hold it
        ShadowEnvironment.setExternalStorageDirectory(new File(UpdateState.downloadDir).getParentFile().toPath());
        UpVersionDialog dialog = updateDialog(0);
        assertEquals("fixes", dialog.contentView.getText().toString());
        Intent install = download(dialog);
        assertTrue(dialog.progressBar.isFinish() && !dialog.progressBar.isError());
        assertEquals(UpdateState.downloadDir + "/app-2.apk", dialog.filePath);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.dc.drink.fileProvider", install.getData().getAuthority());
    }

    @Test
    public void failedDownloadShowsTheErrorAndATapRetries() throws Exception {
        UpVersionDialog dialog = updateDialog(0);
        // The version check was already answered when the dialog opened, so shutting the server
        // now makes only the download fail.
        server.server.shutdown();
        assertNull(download(dialog));
        assertTrue(dialog.progressBar.isError());
        // A tap on the progress bar in its error state starts DownloadService again, which the
        // next started service shows.
        click(dialog.progressBar);
        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void laterIsOfferedOnlyWhenTheUpdateIsNotCompulsory() {
        assertEquals(View.GONE, updateDialog(1).cancelButton.getVisibility());
        UpVersionDialog dialog = updateDialog(0);
        // later is static, so it is set false before the click and again at the end, leaving other
        // tests to start with false.
        UpdateState.later = false;
        click(dialog.cancelButton);
        assertTrue(UpdateState.later);
        assertFalse(dialog.isShowing());
        UpdateState.later = false;
    }

    @Test
    public void pushServiceIsFoundByThePushSdkAction() {
        // Asks the package manager for services in this package that handle the push SDK's action.
        // Exactly one, PushService, must match, and it must be exported.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0);
        assertEquals(1, found.size());
        assertEquals(PushService.class.getName(), found.get(0).serviceInfo.name);
        assertTrue(found.get(0).serviceInfo.exported);
    }

    @Test
    public void shareSheetCopiesTheLinkAndHandsItToTheChosenApp() {
        SharePop pop = sharePop();
        assertTrue(pop.isShowing());
        click(pop.lyCopyLink);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://share.example/", clipboard.getText().toString());
        // Registers a com.tencent.mm package with a MAIN/LAUNCHER activity. Without that filter no
        // launch intent resolves, and the share step would behave as in the missing-app test.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.Launcher");
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
        // Choosing the app closes the popup and opens a dialog showing the link and a
        // copy-and-open button. Tapping that button starts the app's launcher and closes the
        // dialog.
        click(pop.lyWechat);
        assertFalse(pop.isShowing());
        Dialog copy = ShadowDialog.getLatestDialog();
        assertEquals("http://share.example/", ((TextView) copy.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(app.getString(R.string.text_to_wechat_copy), ((TextView) copy.findViewById(R.id.btn_single_sure)).getText().toString());
        click(copy.findViewById(R.id.btn_single_sure));
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertFalse(copy.isShowing());
    }

    @Test
    public void shareToAnAppThatIsMissingWarnsAndKeepsTheDialog() {
        SharePop pop = sharePop();
        // No package is installed for this target. The sure button then only shows a toast, the
        // dialog stays open and no activity starts.
        click(pop.lyQq);
        Dialog copy = ShadowDialog.getLatestDialog();
        click(copy.findViewById(R.id.btn_single_sure));
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(copy.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
