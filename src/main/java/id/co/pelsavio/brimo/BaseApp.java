/*
 * Builds the app-wide dependency graph when the process starts, injects this application object,
 * then switches to the Indonesian locale and runs a startup initializer. The component is kept in
 * a field so other code can fetch it through getComponent; it is null until onCreate has run.
 */
package id.co.pelsavio.brimo;

import android.app.Application;
import android.content.res.Configuration;

import id.co.pelsavio.brimo.di.component.BaseComponent;
import id.co.pelsavio.brimo.di.component.DaggerAppComponent;
import id.co.pelsavio.brimo.inject.ApiModule2;
import id.co.pelsavio.brimo.inject.ContextModule;
import id.co.pelsavio.brimo.inject.PreferenceModule;

import java.util.Locale;

import vendor.startup.init.StartupInitializer;

public class BaseApp extends Application {

    private BaseComponent component;

    public BaseComponent getComponent() {
        return component;
    }

    /**
     * Sets both the JVM default locale and the resources' configuration, so formatting and
     * resource lookups both use language "id".
     */
    public void applyIndonesianLocale() {
        Locale locale = new Locale("id");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    public void initialize() {
        applyIndonesianLocale();
        StartupInitializer.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.contextModule(new ContextModule(this));
        builder.preferenceModule(new PreferenceModule(this));
        builder.apiModule2(new ApiModule2(this));

        // Injection runs before initialize(), so fields filled by the component are already set
        // when the locale change and StartupInitializer run.
        component = builder.build();
        component.injectTarget(this);

        initialize();
    }

}
