/*
 * Builds DataManager instances for the injection framework from providers of its two dependencies.
 * Each get call asks both providers for a value and constructs a new DataManager. Whether the
 * dependencies are shared therefore depends on the providers passed in, not on this class.
 */
package com.norvobex.etisalusher.data;

import com.norvobex.etisalusher.data.local.SharedPrefencesHelper;
import com.norvobex.etisalusher.data.remote.EtisalUsherService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * DataManager Factory class
 */
public final class DataManager_Factory implements Factory<DataManager> {
    private final Provider<EtisalUsherService> serviceProvider;
    private final Provider<SharedPrefencesHelper> sharedPrefencesHelperProvider;


    public DataManager_Factory(Provider<EtisalUsherService> serviceProvider, Provider<SharedPrefencesHelper> sharedPrefencesHelperProvider) {
        this.serviceProvider = serviceProvider;
        this.sharedPrefencesHelperProvider = sharedPrefencesHelperProvider;
    }

    @Override
    public DataManager get() {
        return new DataManager(serviceProvider.get(), sharedPrefencesHelperProvider.get());
    }

    /**
     * Static entry point with the same effect as calling the constructor.
     */
    public static Factory<DataManager> create(Provider<EtisalUsherService> serviceProvider, Provider<SharedPrefencesHelper> sharedPrefencesHelperProvider) {
        return new DataManager_Factory(serviceProvider, sharedPrefencesHelperProvider);
    }
}
