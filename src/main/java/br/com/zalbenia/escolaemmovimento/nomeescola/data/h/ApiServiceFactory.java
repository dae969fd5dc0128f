/*
 * Builds the Retrofit instance over the given client, with the given Gson converting request and
 * response bodies.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.h;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceFactory {

    /**
     * Only a placeholder: PreLoginInterceptor sets every request's scheme, host and port.
     */
    private static final String PLACEHOLDER_URL = "http://localhost/";

    private ApiServiceFactory() {}

    public static Retrofit create(Gson gson, OkHttpClient okHttpClient) {
        // Retrofit's builder throws without a base URL, and relative @Url values are resolved
        // against it before the client's interceptors see the request.
        return new Retrofit.Builder()
                .baseUrl(PLACEHOLDER_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

}
