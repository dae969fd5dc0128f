package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d.a;

import io.realm.RealmObject;

/**
 * The session token as stored in Realm.
 */
public class TokenRealm extends RealmObject {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
