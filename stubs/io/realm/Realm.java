/*
 * Stand-in for Realm's database, whose native library can't load on this JVM: only the members
 * the app calls. Objects live in memory, shared by every Realm of one file (the configuration's
 * name in the files folder of the context given to init).
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<String, List<RealmObject>> FILES = new HashMap<>();
    private static File directory;
    private static RealmConfiguration defaultConfiguration;

    private final List<RealmObject> objects;

    private Realm(List<RealmObject> objects) {
        this.objects = objects;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.setDefaultConfiguration() first");
        }
        String path = new File(directory, defaultConfiguration.getRealmFileName()).getPath();
        List<RealmObject> objects = FILES.get(path);
        if (objects == null) {
            objects = new ArrayList<>();
            FILES.put(path, objects);
        }
        return new Realm(objects);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(objects, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (objects) {
            transaction.execute(this);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        objects.removeIf(clazz::isInstance);
    }

    public void insert(RealmObject object) {
        objects.add(object);
    }

    /**
     * Nothing to release: the objects stay in memory.
     */
    public void close() {
    }

}
