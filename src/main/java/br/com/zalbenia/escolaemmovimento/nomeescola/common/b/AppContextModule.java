/*
 * Dagger module built around one Application: it serves that object as the graph's Context, along
 * with its Resources and a Calligraphy configuration that uses the builder's defaults. None of
 * these providers is scoped, so each injection of CalligraphyConfig builds a new one.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.b;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Hands the application and what comes from it to the graph.
 */
@Module
public class AppContextModule {

    private final Application application;

    public AppContextModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    Resources provideResources() {
        return application.getResources();
    }

    @Provides
    CalligraphyConfig provideCalligraphyConfig() {
        return new CalligraphyConfig.Builder().build();
    }

}
