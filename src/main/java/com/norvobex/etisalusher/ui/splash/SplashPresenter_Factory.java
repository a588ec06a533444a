/*
 * Dagger factory for SplashPresenter, which has no caching, so each get() gives a separate
 * presenter.
 */
package com.norvobex.etisalusher.ui.splash;

import com.norvobex.etisalusher.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new SplashPresenter on every get(), then runs member injection on it.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  /**
   * Asked once per presenter, at construction, for the DataManager that presenter keeps.
   */
  private final Provider<DataManager> managerProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Constructor injection runs first; then the members injector fills any @Inject fields on the
    // new instance.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector, new SplashPresenter(managerProvider.get()));
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new SplashPresenter_Factory(splashPresenterMembersInjector, managerProvider);
  }
}
