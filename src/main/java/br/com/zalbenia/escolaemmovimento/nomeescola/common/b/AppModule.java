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

import c.x;

/**
 * Each provider returns a new instance per call. Nothing here caches, so any sharing depends on
 * whoever calls these methods.
 */
public class AppModule {

    LocalStorage provideLocalStorage() {
        return new LocalStorageImpl();
    }

    HeaderInterceptor provideHeaderInterceptor(RemoteDataSource remoteDataSource) {
        return new HeaderInterceptor(remoteDataSource);
    }

    /**
     * The pre-login URL is read from string resources, so changing it needs only the resource, not
     * this method.
     */
    PreLoginInterceptor providePreLoginInterceptor(RemoteDataSource remoteDataSource, Context context) {
        String preLoginUrl = context.getResources().getString(R.string.base_api_pre_login);
        return new PreLoginInterceptor(remoteDataSource, preLoginUrl);
    }

    RemoteDataSource provideRemoteDataSource(Context context, LocalStorage localStorage) {
        return new RemoteDataSource(context, localStorage);
    }

    ConnectivityChecker provideConnectivityChecker(Context context) {
        return new ConnectivityChecker(context);
    }

    /**
     * The constructor takes remoteDataSource before retrofit, which is the reverse of this
     * method's parameter order. Keep that order when editing.
     */
    GpsTrackerService provideGpsTrackerService(ConnectivityChecker connectivityChecker, f.n retrofit, RemoteDataSource remoteDataSource, Resources resources) {
        return new GpsTrackerServiceImpl(connectivityChecker, remoteDataSource, retrofit, resources.getString(R.string.api_gps_tracker));
    }

    /**
     * Needs all three interceptors. The header and pre-login ones both depend on RemoteDataSource,
     * so RemoteDataSource must be available before either can be built.
     */
    x provideApiClient(HeaderInterceptor headerInterceptor,
                                      PreLoginInterceptor preLoginInterceptor,
                                      TokenInterceptor tokenInterceptor) {
        return ApiClientFactory.create(headerInterceptor, preLoginInterceptor, tokenInterceptor);
    }

    f.n provideApiService(com.google.a.f_2 gson, x okHttpClient) {
        return ApiServiceFactory.create(gson, okHttpClient);
    }

    /**
     * context is accepted but not passed on, because the interceptor is built without arguments.
     */
    TokenInterceptor provideTokenInterceptor(Context context) {
        return new TokenInterceptor();
    }

    com.google.a.f_2 provideGson() {
        return GsonFactory.create();
    }


}
