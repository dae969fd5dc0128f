/*
 * Returns a new Gson with default settings on each call.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.h;

import com.google.gson.Gson;

public final class GsonFactory {

    private GsonFactory() {}

    public static Gson create() {
        return new Gson();
    }

}
