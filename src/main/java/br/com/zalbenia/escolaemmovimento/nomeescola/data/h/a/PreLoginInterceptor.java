package br.com.zalbenia.escolaemmovimento.nomeescola.data.h.a;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.RemoteDataSource;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the pre-login API while no token is stored, and to the base API once one
 * is. Only scheme, host and port change; the path stays.
 */
public class PreLoginInterceptor implements Interceptor {

    private final RemoteDataSource remoteDataSource;
    private final String preLoginUrl;

    public PreLoginInterceptor(RemoteDataSource remoteDataSource, String preLoginUrl) {
        this.remoteDataSource = remoteDataSource;
        this.preLoginUrl = preLoginUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = HttpUrl.get(remoteDataSource.getToken() == null ? preLoginUrl : remoteDataSource.getBaseUrl());
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

}
