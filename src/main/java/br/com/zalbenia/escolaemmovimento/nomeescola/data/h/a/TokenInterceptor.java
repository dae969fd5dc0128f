/*
 * Acts only on the way back: the request passes untouched, and the token is stored after the
 * response arrives but before the response returns up the chain.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.h.a;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d.a.LocalStorageImpl;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stores the token that a response carries in its Authorization header.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String token = response.header("Authorization");
        if (token != null) {
            // Each save goes through a fresh LocalStorageImpl to the default Realm and replaces
            // the earlier token.
            new LocalStorageImpl().saveToken(token);
        }
        return response;
    }

}
