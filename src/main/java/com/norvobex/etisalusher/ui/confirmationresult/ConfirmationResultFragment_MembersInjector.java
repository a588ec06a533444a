/*
 * Sets the presenter field of a ConfirmationResultFragment from a provider. injectMembers rejects
 * a null fragment before it asks the provider, while the static injectPresenter makes the same
 * assignment without that check.
 */
package com.norvobex.etisalusher.ui.confirmationresult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationResultFragment_MembersInjector
    implements MembersInjector<ConfirmationResultFragment> {
  private final Provider<ConfirmationPresenter> presenterProvider;

  public ConfirmationResultFragment_MembersInjector(
      Provider<ConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmationResultFragment> create(
      Provider<ConfirmationPresenter> presenterProvider) {
    return new ConfirmationResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmationResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which lets this class in the same package assign it directly.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ConfirmationResultFragment instance, Provider<ConfirmationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
