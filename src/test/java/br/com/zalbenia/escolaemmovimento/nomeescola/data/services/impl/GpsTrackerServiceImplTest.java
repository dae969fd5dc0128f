/*
 * Drives the service taken from the application's own component through three cases: no token, a
 * token but no network, and both. MockWebServers sit on the ports of the pre-login and base API
 * strings. Only the last case may reach the base server, where the test checks the request's
 * method, path, header and JSON body.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.eem.celogos.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d.a.LocalStorageImpl;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.a.GpsTrackerService;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GpsTrackerServiceImplTest {

    @Test
    public void positionIsSentOnlyOnlineAndLoggedIn() throws Exception {
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();
        GpsTrackerService service = app.getAppComponent().gpsTrackerService();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        try (MockWebServer preLogin = new MockWebServer(); MockWebServer base = new MockWebServer()) {
            preLogin.enqueue(new MockResponse());
            base.enqueue(new MockResponse());
            preLogin.start(HttpUrl.get(app.getString(R.string.base_api_pre_login)).port());
            base.start(HttpUrl.get(app.getString(R.string.base_api)).port());

            // With no token stored, false comes back before any request is made.
            assertFalse(service.sendPosition(-3.7, -38.5));

            new LocalStorageImpl().saveToken("token-0");
            // The second save replaces the first, which the header check below confirms by
            // expecting token-1.
            new LocalStorageImpl().saveToken("token-1");
            NetworkInfo online = connectivity.getActiveNetworkInfo();
            // The online NetworkInfo is kept so it can be restored later, and a null active
            // network makes isConnected false.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            assertFalse(service.sendPosition(-3.7, -38.5));
            // No base request shows that the connectivity check returns before Retrofit is
            // reached, even with a token stored.
            assertEquals(0, base.getRequestCount());

            shadowOf(connectivity).setActiveNetworkInfo(online);
            assertTrue(service.sendPosition(-3.7, -38.5));
            // sendPosition ran synchronously, so the request is already queued and takeRequest
            // does not wait.
            RecordedRequest request = base.takeRequest();
            assertEquals("POST", request.getMethod());
            // The path is the api_gps_tracker string after the root slash, so that string is a
            // relative path.
            assertEquals("/" + app.getString(R.string.api_gps_tracker), request.getPath());
            assertEquals("token-1", request.getHeader("Authorization"));
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            assertEquals(-3.7, body.get("latitude").getAsDouble(), 0);
            assertEquals(-38.5, body.get("longitude").getAsDouble(), 0);
        }
    }

}
