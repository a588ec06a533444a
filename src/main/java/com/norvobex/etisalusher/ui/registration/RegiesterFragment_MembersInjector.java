/*
 * Fills the presenter field of a RegiesterFragment from a Provider, either through injectMembers
 * on an instance or through the static injectPresenter. The provider is asked again on each call,
 * so whether fragments share a presenter depends on that provider.
 */
package com.norvobex.etisalusher.ui.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegiesterFragment_MembersInjector implements MembersInjector<RegiesterFragment> {
  private final Provider<RegisterationPresenter> presenterProvider;

  public RegiesterFragment_MembersInjector(Provider<RegisterationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegiesterFragment> create(
      Provider<RegisterationPresenter> presenterProvider) {
    return new RegiesterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegiesterFragment instance) {
    // A null instance is rejected with an exception rather than skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check the instance for null.
   */
  public static void injectPresenter(
      RegiesterFragment instance, Provider<RegisterationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
