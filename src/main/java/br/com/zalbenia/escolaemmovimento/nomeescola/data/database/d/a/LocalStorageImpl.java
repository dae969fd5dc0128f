/*
 * Each call opens the default Realm, works on it and closes it in a finally block, so no instance
 * is left open when a query or transaction throws.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d.a;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d.LocalStorage;

import io.realm.Realm;

/**
 * Keeps the token in the app's default Realm, as its one TokenRealm.
 */
public class LocalStorageImpl implements LocalStorage {

    @Override
    public String getToken() {
        Realm realm = Realm.getDefaultInstance();
        try {
            TokenRealm stored = realm.where(TokenRealm.class).findFirst();
            // findFirst gives null when nothing is stored, and that null is passed on as the
            // token.
            return stored == null ? null : stored.getToken();
        } finally {
            realm.close();
        }
    }

    /**
     * Replaces the earlier token.
     */
    @Override
    public void saveToken(String token) {
        final TokenRealm stored = new TokenRealm();
        stored.setToken(token);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction -> {
                // The delete and the insert run in one transaction, so a reader does not see the
                // store empty between them, and getToken's findFirst meets only the token just
                // saved.
                transaction.delete(TokenRealm.class);
                transaction.insert(stored);
            });
        } finally {
            realm.close();
        }
    }

}
