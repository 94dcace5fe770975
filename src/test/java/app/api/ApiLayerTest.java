/*
 * Checks the API layer against FakeServer: the URL and form a call posts, how a status other than
 * 1 and status 11098 reach onError, and that a refused connection yields the no-network message.
 * Each test makes a call, then FakeServer.settle() waits for the answer before asserting.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dc.drink.FakeServer;
import com.dc.drink.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.UserManager;

@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {
    @Rule
    public FakeServer server = new FakeServer();

    /**
     * Slot 0 holds the success body and slot 1 the error message; null means that callback never
     * ran.
     */
    private final String[] result = new String[2];

    private LoadingCallback callback() {
        return new LoadingCallback() {
            @Override
            public void onSuccessful(String response) {
                result[0] = response;
            }

            @Override
            public void onError(ApiException e) {
                result[1] = e.message;
            }
        };
    }

    @Test
    public void aCallPostsItsFormWithTheStoredSessionToItsUrl() {
        FakeServer.login();
        server.answer("check_app_version", "null");
        ShopApi.checkAppVersion(3, callback());
        FakeServer.settle();
        String form = server.posted("check_app_version");
        assertEquals(ApiUrls.CHECK_APP_VERSION, ApiUrls.BASE_URL + server.requests.get(0).getPath());
        // The mobile and token come from the user stored by FakeServer.login().
        assertTrue(form, form.contains("localver=3") && form.contains("mobile=13800000000") && form.contains("token=tok123"));
        // answer() wrapped "null" as data under status 1, and the success body carries that
        // status.
        assertTrue(result[0].contains("\"status\":1"));
    }

    @Test
    public void statusOtherThanOneIsAnErrorWithTheServersMessage() {
        server.answers.put("/api/request_verify_code", "{\"status\":0,\"msg\":\"code sent too often\"}");
        ShopApi.requestVerifyCode(1, "13900000000", callback());
        FakeServer.settle();
        assertNull(result[0]);
        assertEquals("code sent too often", result[1]);
    }

    @Test
    public void status11098LogsOutAndReportsTheError() {
        FakeServer.login();
        server.answers.put("/api/request_verify_code", "{\"status\":11098,\"msg\":\"session expired\"}");
        ShopApi.requestVerifyCode(1, "13900000000", callback());
        FakeServer.settle();
        assertEquals("session expired", result[1]);
        // Besides reporting the error, status 11098 must clear the stored login.
        assertTrue(!UserManager.isLogin());
    }

    @Test
    public void aRefusedConnectionIsTheNoNetworkError() throws Exception {
        // With the server down the connection is refused, which the layer reports as the
        // no-network string.
        server.server.shutdown();
        ShopApi.requestVerifyCode(1, "13900000000", callback());
        FakeServer.settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_no_network_toast), result[1]);
    }
}
