package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d;

/**
 * Keeps the session token between starts.
 */
public interface LocalStorage {

    /**
     * The stored token, or null when nobody is logged in.
     */
    String getToken();

    void saveToken(String token);

}
