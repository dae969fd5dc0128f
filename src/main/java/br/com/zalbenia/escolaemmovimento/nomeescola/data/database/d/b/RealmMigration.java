package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d.b;

import io.realm.DynamicRealm;

public class RealmMigration implements io.realm.RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // No earlier schema of the app's models is known, so there is no step to run.
    }

}
