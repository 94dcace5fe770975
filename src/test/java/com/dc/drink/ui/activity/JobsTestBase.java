/*
 * Base for the screen-job tests. Each test gets a FakeServer rule and is registered on the default
 * EventBus from setup to teardown, and onEvent records the code of each EventMsg delivered in that
 * time. Helpers answer server paths, start screens and settle their requests, lay out recycler
 * rows, click, and read the next started screen or the latest toast.
 */
package com.dc.drink.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dc.drink.FakeServer;
import com.dc.drink.base.model.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/** Shared steps of the screen-job tests: server answers, starting screens, rows, toasts, events. */
public abstract class JobsTestBase {
    @Rule
    public FakeServer server = new FakeServer();

    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Event codes in the order onEvent received them; a subclass asserts on them after the steps
     * that post events.
     */
    final List<Integer> events = new ArrayList<>();

    /**
     * A JSON fragment holding two goods, ids 11 and 12, meant as the fields argument of reply.
     */
    static final String GOODS = "\"list\":[{\"id\":\"11\",\"title\":\"Goods A\",\"price\":\"10\"},{\"id\":\"12\",\"title\":\"Goods B\",\"price\":\"20\"}]";

    @Before
    public void freshState() throws Exception {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // Idles before unregistering, so work still queued on the main thread, and any event it
        // posts, is handled while this test still listens.
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMsg msg) {
        events.add(msg.getCode());
    }

    /** Answers /api/PATH with status 1 and these top-level fields, as the screens parse them. */
    void reply(String path, String fields) {
        // For example, reply("goods", GOODS) serves /api/goods as
        // {"status":1,"msg":"ok","list":[...]} with the two goods rows.
        server.answers.put("/api/" + path, "{\"status\":1,\"msg\":\"ok\"," + fields + "}");
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        FakeServer.settle();
        return activity;
    }

    static View row(RecyclerView list, int position) {
        // Measuring and laying out in a fixed 1080x4000 box makes the layout manager bind rows.
        // findViewByPosition gives null for a position that was not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        FakeServer.settle();
    }

    static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Each call takes the next started activity off the queue; it gives null once none is
        // left.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Text of the latest toast, plain or with the utility library's own view. */
    static String toast() {
        ShadowLooper.idleMainLooper();
        Toast latest = ShadowToast.getLatestToast();
        // When the toast has a view, its text is read from the android.R.id.message TextView;
        // otherwise the shadow's recorded text is used.
        if (latest != null && latest.getView() != null) {
            return ((TextView) latest.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
