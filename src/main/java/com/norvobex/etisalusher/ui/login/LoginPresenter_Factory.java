/*
 * Builds a new LoginPresenter on each get(): it takes a DataManager from its provider, calls the
 * constructor, and passes the new object through the members injector before returning it. create
 * is a static shortcut to the constructor.
 */
package com.norvobex.etisalusher.ui.login;

import com.norvobex.etisalusher.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Construction comes first because the injector can only fill fields of an object that already
    // exists.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(managerProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, managerProvider);
  }
}
