/*
 * Dagger member injector that fills SplashActivity's @Inject presenter field from a Provider.
 */
package com.norvobex.etisalusher.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity's presenter from the provider. Each injection asks the provider again.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target fails immediately with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // When the provider is SplashPresenter_Factory, each injection creates a new presenter.
    instance.presenter = presenterProvider.get();
  }
}
