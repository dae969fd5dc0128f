package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a;

/**
 * The common superclass of the app's SQLite contracts.
 */
public abstract class BaseContract {
}
