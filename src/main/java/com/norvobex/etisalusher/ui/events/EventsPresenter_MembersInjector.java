/*
 * Sets the dataManager field of an existing EventsPresenter from a provider. injectMembers throws
 * NullPointerException for a null presenter before fetching. injectDataManager assigns the field
 * without that check, so a null instance fails at the assignment instead.
 */
package com.norvobex.etisalusher.ui.events;

import com.norvobex.etisalusher.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsPresenter_MembersInjector implements MembersInjector<EventsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public EventsPresenter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EventsPresenter> create(Provider<DataManager> dataManagerProvider) {
    return new EventsPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(EventsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites the value the constructor stored, so the presenter keeps this provider's
    // DataManager.
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      EventsPresenter instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
