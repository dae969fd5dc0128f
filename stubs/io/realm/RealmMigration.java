/*
 * Stand-in for Realm's migration interface (see Realm in this folder).
 */
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);

}
