/*
 * Android application object that builds the app's dependency graph lazily and, at process start,
 * injects itself and then starts the crash reporter, the Calligraphy font setup, preference
 * defaults, lifecycle callbacks, the default Realm database and Firebase. The order in onCreate
 * matters: injection must come before the Calligraphy setup, and Realm must be initialized before
 * its configuration is set. Other code can reach the shared AppComponent through getAppComponent.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import br.com.eem.celogos.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.a.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.a.DaggerAppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.b.AppContextModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d.b.RealmMigration;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class DefaultApplication extends MultiDexApplication {

    private AppComponent appComponent;

    @Inject
    CalligraphyConfig calligraphyConfig;

    /**
     * Builds the component on the first call and returns that same instance on later calls. The
     * module receives this application as its context.
     */
    public AppComponent getAppComponent() {

        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appContextModule(new AppContextModule(this))
                    .build();
        }

        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before initCalligraphy, because calligraphyConfig stays null until this
        // injection fills the field.
        getAppComponent().inject(this);

        Fabric.with(this, new Crashlytics());

        initCalligraphy();
        // Passing false means the XML defaults are written only if they were never applied before,
        // so values the user has changed are kept.
        PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);

        registerActivityLifecycleCallbacks(new ActivityCallbacks());

        // Realm.init has to come before the configuration is built and set as the default.
        Realm.init(getApplicationContext());
        // The schema version is 19. An older database file with this name is upgraded by the given
        // RealmMigration when it is opened.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder().name("br.com.eem.celogosdatabase.realm")
                .schemaVersion(19L)
                .migration(new RealmMigration())
                .build();
        Realm.setDefaultConfiguration(realmConfig);
        FirebaseApp.initializeApp(getApplicationContext());

        // WebView content debugging exists from KitKat on, and it is turned on only when the build
        // is flagged debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    private void initCalligraphy() {
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

    /**
     * Every callback body is empty, so registering this object does not yet change any activity's
     * behaviour.
     */
    private class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}

    }

}
