/*
 * Builds RegisterationPresenter instances for injection. Each get call asks the DataManager
 * provider for a manager, passes it to the constructor and then runs the members injector on the
 * new object before returning it. create only stores its two arguments, so no provider is read
 * until get is called.
 */
package com.norvobex.etisalusher.ui.registration;

import com.norvobex.etisalusher.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterationPresenter_Factory implements Factory<RegisterationPresenter> {
  private final MembersInjector<RegisterationPresenter> registerationPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RegisterationPresenter_Factory(
      MembersInjector<RegisterationPresenter> registerationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.registerationPresenterMembersInjector = registerationPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterationPresenter get() {
    // Constructor injection comes first and member injection second, so injected fields are set on
    // a fully built presenter.
    return MembersInjectors.injectMembers(
        registerationPresenterMembersInjector,
        new RegisterationPresenter(dataManagerProvider.get()));
  }

  public static Factory<RegisterationPresenter> create(
      MembersInjector<RegisterationPresenter> registerationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RegisterationPresenter_Factory(
        registerationPresenterMembersInjector, dataManagerProvider);
  }
}
