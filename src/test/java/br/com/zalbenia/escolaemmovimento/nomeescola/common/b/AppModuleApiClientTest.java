/*
 * Builds the HTTP client from AppModule's provider methods by hand and sends two requests through
 * it to MockWebServers on the ports of the pre-login and base API strings. The first request, made
 * with no token, must reach the pre-login server without a header and store the token its response
 * carries. The second must reach the base server carrying that token.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.eem.celogos.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.RemoteDataSource;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AppModuleApiClientTest {

    @Test
    public void tokenFromPreLoginApiIsSentToBaseApi() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        RemoteDataSource remoteDataSource = module.provideRemoteDataSource(context, module.provideLocalStorage());
        OkHttpClient client = module.provideApiClient(module.provideHeaderInterceptor(remoteDataSource),
                module.providePreLoginInterceptor(remoteDataSource, context), module.provideTokenInterceptor(context));

        // Try-with-resources shuts both servers down even when an assertion fails.
        try (MockWebServer preLogin = new MockWebServer(); MockWebServer base = new MockWebServer()) {
            preLogin.enqueue(new MockResponse().setHeader("Authorization", "token-1"));
            base.enqueue(new MockResponse());
            preLogin.start(HttpUrl.get(context.getString(R.string.base_api_pre_login)).port());
            base.start(HttpUrl.get(context.getString(R.string.base_api)).port());

            // example.invalid never resolves, so reaching a server at all shows the interceptor
            // replaced the host while keeping the path.
            client.newCall(new Request.Builder().url("http://example.invalid/login").build()).execute().close();
            // With a timeout, takeRequest returns null when nothing arrived, so a misrouted call
            // fails quickly instead of hanging.
            RecordedRequest login = preLogin.takeRequest(1, TimeUnit.SECONDS);
            assertEquals("/login", login.getPath());
            assertNull(login.getHeader("Authorization"));
            assertEquals("token-1", remoteDataSource.getToken());

            client.newCall(new Request.Builder().url("http://example.invalid/alunos").build()).execute().close();
            RecordedRequest next = base.takeRequest(1, TimeUnit.SECONDS);
            assertEquals("/alunos", next.getPath());
            assertEquals("token-1", next.getHeader("Authorization"));
        }
    }

}
