/*
 * Reads the token through RemoteDataSource on every request, so a token stored after one call is
 * sent on the next without rebuilding the client.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.h.a;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.RemoteDataSource;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored token in the Authorization header; without one the request goes on unchanged.
 */
public class HeaderInterceptor implements Interceptor {

    private final RemoteDataSource remoteDataSource;

    public HeaderInterceptor(RemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = remoteDataSource.getToken();
        if (token != null) {
            // header() replaces any existing Authorization value, and the token is sent bare, with
            // no scheme such as Bearer in front of it.
            request = request.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(request);
    }

}
