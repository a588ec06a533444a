/*
 * Subcomponent scoped PerActivity and configured by an ActivityModule;
 * ConfigPersistentComponent.activityComponent creates it, and each inject method fills the
 * injected members of one activity, though DaggerConfigPersistentComponent's inject(MainActivity)
 * sets nothing.
 */
package com.norvobex.etisalusher.injection.component;

import com.norvobex.etisalusher.injection.Scopes.PerActivity;
import com.norvobex.etisalusher.injection.module.ActivityModule;
import com.norvobex.etisalusher.ui.login.LoginActivity;
import com.norvobex.etisalusher.ui.main.MainActivity;
import com.norvobex.etisalusher.ui.splash.SplashActivity;

import dagger.Subcomponent;

/**
 * This component inject dependencies to all Activities across the application
 */
@PerActivity @Subcomponent(modules = ActivityModule.class) public interface ActivityComponent {

    void inject(MainActivity mainActivity);

    void inject(LoginActivity loginActivity);

    void inject(SplashActivity splashActivity);
}
