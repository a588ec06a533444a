/*
 * Dagger module that exposes the one Application object both as Application and as the
 * @ApplicationContext Context, and creates the remote usher service.
 */
package com.norvobex.etisalusher.injection.module;

import android.app.Application;
import android.content.Context;

import com.norvobex.etisalusher.data.remote.EtisalUsherService;
import com.norvobex.etisalusher.injection.Scopes.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provide application-level dependencies.
 */
@Module
public class ApplicationModule {
    protected final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    EtisalUsherService provideUsherService() {
        return EtisalUsherService.Creator.newUsherAPIService();
    }
}
