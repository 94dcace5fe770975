package com.dc.drink;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.dc.drink.db.bean.UserEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api.HttpClient;
import app.db.ManagerHolder;
import app.common.UserManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The app's server for tests: a mock server on the pom's app.server address, answering by API path. */
public class FakeServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();
    /**
     * The answer map and request list are concurrent because the dispatcher runs on the mock
     * server's threads while the test thread reads and writes them.
     */
    public final Map<String, String> answers = new ConcurrentHashMap<>();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** Screens started through start(), destroyed after the test so none reacts to a later test's events. */
    public final List<ActivityController<?>> started = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        // no user, and no subscriber of an earlier test's screens, carried over from another test
        SPUtils.getInstance().put("key_user_token", "");
        ManagerHolder.getManager().clear();
        // Clearing the default instance makes the next EventBus.getDefault() build a fresh bus.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // a click of an earlier test leaves the bound-click debounce shut, its reopening lost with that test's looper
        java.lang.reflect.Field open = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.setBoolean(null, true);
        SPUtils.getInstance().put("key_apply_proctocol", true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String body = answers.get(request.getPath());
                // An unanswered path gets status 0 with "no answer", which the API layer reports
                // as an error.
                return new MockResponse().setBody(body != null ? body : "{\"status\":0,\"msg\":\"no answer\"}");
            }
        });
        // The port is whatever follows the last colon of app.server; "host:8080" gives 8080. The
        // property must be set. The server binds to the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), Integer.parseInt(System.getProperty("app.server").replaceAll(".*:", "")));
    }

    @Override
    protected void after() {
        // Screens are torn down before the server stops, so none keeps reacting to a later test.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** Answers /api/PATH with status 1 and this data (JSON). */
    public FakeServer answer(String path, String data) {
        // data goes in unquoted and must itself be valid JSON.
        answers.put("/api/" + path, "{\"status\":1,\"msg\":\"ok\",\"data\":" + data + "}");
        return this;
    }

    /** Answers /api/PATH with status 1 and these top-level fields (JSON with ' for "). */
    public void raw(String path, String fields) {
        // Every ' becomes ", so a field cannot contain a literal apostrophe.
        answers.put("/api/" + path, ("{'status':1,'msg':'ok'," + fields + "}").replace('\'', '"'));
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        settle();
        return controller.get();
    }

    public static Intent startedNext(Activity activity, Class<?> expected) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // This fails when no screen was started, since next is null.
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The form last posted to /api/PATH, decoded, or null. */
    public String posted(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).getPath().equals("/api/" + path)) {
                // Reading a clone leaves the recorded body readable for later calls.
                return java.net.URLDecoder.decode(requests.get(i).getBody().clone().readUtf8());
            }
        }
        return null;
    }

    /** Runs the main looper until every call in flight has been answered and handed on. */
    public static void settle() {
        // This waits at most about 300 rounds of 10 ms, roughly 3 s.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            // At least three passes run before an idle dispatcher is trusted, since a call may not
            // be queued yet right after it is triggered. The extra idle delivers callbacks posted
            // as the last call finished.
            if (i > 2 && HttpClient.getInstance().client.dispatcher().runningCallsCount() == 0) {
                ShadowLooper.idleMainLooper();
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Stores a signed-in user, as a login does. */
    public static UserEntity login() {
        UserEntity user = new UserEntity();
        // ApiLayerTest expects this mobile and token in posted forms.
        user.userid = "7";
        user.mobile = "13800000000";
        user.token = "tok123";
        UserManager.saveUser(user);
        return user;
    }
}
