package br.com.zalbenia.escolaemmovimento.nomeescola.data.h;

import android.content.Context;

import br.com.eem.celogos.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d.LocalStorage;

/**
 * What the HTTP stack needs to know of the session: its token and the API's address after login.
 */
public class RemoteDataSource {

    private final Context context;
    private final LocalStorage localStorage;

    public RemoteDataSource(Context context, LocalStorage localStorage) {
        this.context = context;
        this.localStorage = localStorage;
    }

    /**
     * The stored token, or null before login.
     */
    public String getToken() {
        return localStorage.getToken();
    }

    public String getBaseUrl() {
        return context.getString(R.string.base_api);
    }

}
