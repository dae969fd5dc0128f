/*
 * Checks the state DefaultApplication leaves at start-up. Its Calligraphy config must be the
 * global one, and Realm's default configuration must give the app's file name, schema version 19
 * and the app's migration. The notifications preference must start as true, and the component must
 * be kept between calls.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.d.b.RealmMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class DefaultApplicationTest {

    @Test
    public void startSetsUpTheApp() {
        // Robolectric has already created this application and run its onCreate before the test
        // body starts.
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();

        assertNotNull(app.calligraphyConfig);
        assertSame(app.calligraphyConfig, CalligraphyConfig.get());

        RealmConfiguration realm = Realm.getDefaultConfiguration();
        assertEquals("br.com.eem.celogosdatabase.realm", realm.getRealmFileName());
        assertEquals(19L, realm.getSchemaVersion());
        assertTrue(realm.getMigration() instanceof RealmMigration);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(preferences.getBoolean("notifications", false));
        // Running onCreate again after storing false must leave false, so start-up must not
        // overwrite a choice already saved.
        preferences.edit().putBoolean("notifications", false).commit();
        app.onCreate();
        assertFalse(preferences.getBoolean("notifications", true));

        // Getting the same instance twice shows the component is built once and kept.
        assertSame(app.getAppComponent(), app.getAppComponent());
    }

}
