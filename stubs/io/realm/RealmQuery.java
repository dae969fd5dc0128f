/*
 * Stand-in for Realm's query (see Realm in this folder): finds objects of one class in memory.
 */
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final List<RealmObject> objects;
    private final Class<E> clazz;

    RealmQuery(List<RealmObject> objects, Class<E> clazz) {
        this.objects = objects;
        this.clazz = clazz;
    }

    /**
     * The first object of the class, or null when there is none.
     */
    public E findFirst() {
        synchronized (objects) {
            for (RealmObject object : objects) {
                if (clazz.isInstance(object)) {
                    return clazz.cast(object);
                }
            }
            return null;
        }
    }

}
