/*
 * Dagger module that wires the networking and storage objects. LocalStorage feeds
 * RemoteDataSource. That source feeds the header and pre-login interceptors, which join the token
 * interceptor in the OkHttpClient. The client and Gson build the Retrofit instance, which
 * GpsTrackerService uses with the connectivity checker. No provider is scoped, so Dagger builds a
 * new instance on every request. Context and Resources are not bound here, so the component must
 * get them from another module.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.b;

import android.content.Context;
import android.content.res.Resources;

import br.com.eem.celogos.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d.LocalStorage;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d.a.LocalStorageImpl;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.ApiClientFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.ApiServiceFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.ConnectivityChecker;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.GsonFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.RemoteDataSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.a.HeaderInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.a.PreLoginInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.a.TokenInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.a.GpsTrackerService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl.GpsTrackerServiceImpl;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@Module
public class AppModule {

    @Provides
    LocalStorage provideLocalStorage() {
        return new LocalStorageImpl();
    }

    @Provides
    HeaderInterceptor provideHeaderInterceptor(RemoteDataSource remoteDataSource) {
        return new HeaderInterceptor(remoteDataSource);
    }

    @Provides
    PreLoginInterceptor providePreLoginInterceptor(RemoteDataSource remoteDataSource, Context context) {
        // The pre-login base URL comes from a string resource rather than code, so it can vary by
        // build resources.
        String preLoginUrl = context.getResources().getString(R.string.base_api_pre_login);
        return new PreLoginInterceptor(remoteDataSource, preLoginUrl);
    }

    @Provides
    RemoteDataSource provideRemoteDataSource(Context context, LocalStorage localStorage) {
        return new RemoteDataSource(context, localStorage);
    }

    @Provides
    ConnectivityChecker provideConnectivityChecker(Context context) {
        return new ConnectivityChecker(context);
    }

    @Provides
    GpsTrackerService provideGpsTrackerService(ConnectivityChecker connectivityChecker, Retrofit retrofit, RemoteDataSource remoteDataSource, Resources resources) {
        // The constructor takes the source before the Retrofit instance, which is the reverse of
        // the parameter order above. The last argument is the GPS tracker endpoint string from
        // resources.
        return new GpsTrackerServiceImpl(connectivityChecker, remoteDataSource, retrofit, resources.getString(R.string.api_gps_tracker));
    }

    @Provides
    OkHttpClient provideApiClient(HeaderInterceptor headerInterceptor,
                                  PreLoginInterceptor preLoginInterceptor,
                                  TokenInterceptor tokenInterceptor) {
        // All three interceptors go into the factory, so each HTTP call made through this client
        // passes through them.
        return ApiClientFactory.create(headerInterceptor, preLoginInterceptor, tokenInterceptor);
    }

    @Provides
    Retrofit provideApiService(Gson gson, OkHttpClient okHttpClient) {
        // The Retrofit instance pairs the client above with the Gson from provideGson for body
        // conversion.
        return ApiServiceFactory.create(gson, okHttpClient);
    }

    @Provides
    TokenInterceptor provideTokenInterceptor(Context context) {
        return new TokenInterceptor();
    }

    @Provides
    Gson provideGson() {
        return GsonFactory.create();
    }


}
