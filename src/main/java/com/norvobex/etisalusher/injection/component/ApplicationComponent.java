package com.norvobex.etisalusher.injection.component;

import android.app.Application;
import android.content.Context;

import com.norvobex.etisalusher.data.DataManager;
import com.norvobex.etisalusher.data.local.SharedPrefencesHelper;
import com.norvobex.etisalusher.data.remote.EtisalUsherService;
import com.norvobex.etisalusher.injection.Scopes.ApplicationContext;
import com.norvobex.etisalusher.injection.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * This component provides application-wide dependencies
 * Singleton scope allows only one instance of its dependencies per component
 */
@Singleton @Component(modules = ApplicationModule.class) public interface ApplicationComponent {

    // These provision methods are public to use in activitities or presenters
    @ApplicationContext Context context();

    /**
     * Dependent components only see bindings exposed here; a binding dropped from this list cannot
     * be reached by ConfigPersistentComponent.
     */
    Application application();

    EtisalUsherService etisalUsherService();

    /**
     * Read by ConfigPersistentComponent on every presenter it builds; returning null makes that
     * read throw.
     */
    DataManager dataManager();

    SharedPrefencesHelper sharedPrefencesHelper();
}
