/*
 * Creates SharedPrefencesHelper instances for the injection framework. Being in the same package,
 * it can reach the package-private constructor. get pulls a Context from the provider on every
 * call.
 */
package com.norvobex.etisalusher.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * SharedPreferencesHelper Factory class
 */
public final class SharedPrefencesHelper_Factory implements Factory<SharedPrefencesHelper> {
    private final Provider<Context> contextProvider;

    public SharedPrefencesHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPrefencesHelper get() {
        return new SharedPrefencesHelper(contextProvider.get());
    }

    public static Factory<SharedPrefencesHelper> create(Provider<Context> contextProvider) {
        return new SharedPrefencesHelper_Factory(contextProvider);
    }

    /**
     * Builds a helper directly from a Context, with no provider involved.
     */
    public static SharedPrefencesHelper newSharedPrefencesHelper(Context context) {
        return new SharedPrefencesHelper(context);
    }
}
