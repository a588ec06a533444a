/*
 * Builds a new ConfirmationPresenter on each get call. It takes a DataManager from the provider,
 * passes it to the constructor, then runs the members injector over the new instance before
 * returning it.
 */
package com.norvobex.etisalusher.ui.confirmationresult;

import com.norvobex.etisalusher.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmationPresenter_Factory implements Factory<ConfirmationPresenter> {
  private final MembersInjector<ConfirmationPresenter> confirmationPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ConfirmationPresenter_Factory(
      MembersInjector<ConfirmationPresenter> confirmationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.confirmationPresenterMembersInjector = confirmationPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConfirmationPresenter get() {
    // Constructor injection happens first, so the members injector works on a fully built
    // presenter; the provider is asked for a DataManager once per call.
    return MembersInjectors.injectMembers(
        confirmationPresenterMembersInjector, new ConfirmationPresenter(dataManagerProvider.get()));
  }

  public static Factory<ConfirmationPresenter> create(
      MembersInjector<ConfirmationPresenter> confirmationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ConfirmationPresenter_Factory(
        confirmationPresenterMembersInjector, dataManagerProvider);
  }
}
