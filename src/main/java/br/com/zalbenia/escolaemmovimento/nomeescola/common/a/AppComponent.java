package br.com.zalbenia.escolaemmovimento.nomeescola.common.a;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.b.AppContextModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.b.AppModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.a.GpsTrackerService;

import dagger.Component;

/**
 * The app's graph. gpsTrackerService is the root that reaches every binding of AppModule.
 */
@Component(modules = {AppContextModule.class, AppModule.class})
public interface AppComponent {

    void inject(DefaultApplication application);

    GpsTrackerService gpsTrackerService();

}
