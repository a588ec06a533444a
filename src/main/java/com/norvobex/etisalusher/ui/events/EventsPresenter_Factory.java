/*
 * Builds a new EventsPresenter on each get call with a DataManager from the provider. It then runs
 * the members injector over the presenter, which can set the injected dataManager field a second
 * time.
 */
package com.norvobex.etisalusher.ui.events;

import com.norvobex.etisalusher.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventsPresenter_Factory implements Factory<EventsPresenter> {
  private final MembersInjector<EventsPresenter> eventsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EventsPresenter_Factory(
      MembersInjector<EventsPresenter> eventsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.eventsPresenterMembersInjector = eventsPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EventsPresenter get() {
    // The constructor argument comes from the provider here. If the members injector is
    // EventsPresenter_MembersInjector, it fetches another DataManager for the field.
    return MembersInjectors.injectMembers(
        eventsPresenterMembersInjector, new EventsPresenter(dataManagerProvider.get()));
  }

  public static Factory<EventsPresenter> create(
      MembersInjector<EventsPresenter> eventsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EventsPresenter_Factory(eventsPresenterMembersInjector, dataManagerProvider);
  }
}
