/*
 * Stand-in for the Realm that a migration is handed (see Realm in this folder). The app's
 * migration has no step to run, so it calls none of its members.
 */
package io.realm;

public class DynamicRealm {
}
