/*
 * Fills the adapter and presenter fields of an EventsFragment from two providers. injectMembers
 * rejects a null fragment, then sets the adapter before the presenter. Each of the two static
 * methods sets one field alone, without the null check.
 */
package com.norvobex.etisalusher.ui.events;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<EventsAdapter> eventsAdapterProvider;

  private final Provider<EventsPresenter> presenterProvider;

  public EventsFragment_MembersInjector(
      Provider<EventsAdapter> eventsAdapterProvider, Provider<EventsPresenter> presenterProvider) {
    this.eventsAdapterProvider = eventsAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventsFragment> create(
      Provider<EventsAdapter> eventsAdapterProvider, Provider<EventsPresenter> presenterProvider) {
    return new EventsFragment_MembersInjector(eventsAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so whether the fragment gets a shared or a new adapter
    // and presenter depends on what the providers supply.
    instance.eventsAdapter = eventsAdapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectEventsAdapter(
      EventsFragment instance, Provider<EventsAdapter> eventsAdapterProvider) {
    instance.eventsAdapter = eventsAdapterProvider.get();
  }

  public static void injectPresenter(
      EventsFragment instance, Provider<EventsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
