/*
 * Stand-in for Realm's model base class (see Realm in this folder).
 */
package io.realm;

public abstract class RealmObject {
}
