/*
 * Builds an OkHttp client that runs the three given interceptors on every call.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.h;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.a.HeaderInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.a.PreLoginInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.h.a.TokenInterceptor;

import okhttp3.OkHttpClient;

public final class ApiClientFactory {

    private ApiClientFactory() {}

    /**
     * The interceptors run in the order given.
     */
    public static OkHttpClient create(HeaderInterceptor headerInterceptor, PreLoginInterceptor preLoginInterceptor,
                                      TokenInterceptor tokenInterceptor) {
        // The order matters. The Authorization header and the host rewrite are applied on the way
        // out, and TokenInterceptor, added last, sits nearest the network, so it sees each
        // response first on the way back.
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(preLoginInterceptor)
                .addInterceptor(tokenInterceptor)
                .build();
    }

}
