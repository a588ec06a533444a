/*
 * Builds a new EventsAdapter on each get call from an Activity taken from the provider, then
 * applies the members injector to it before returning it. create only wraps the two arguments.
 */
package com.norvobex.etisalusher.ui.events;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventsAdapter_Factory implements Factory<EventsAdapter> {
  private final MembersInjector<EventsAdapter> eventsAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public EventsAdapter_Factory(
      MembersInjector<EventsAdapter> eventsAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    this.eventsAdapterMembersInjector = eventsAdapterMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public EventsAdapter get() {
    // The provider is asked for the Activity on every call, so each adapter gets whatever instance
    // it supplies at that moment.
    return MembersInjectors.injectMembers(
        eventsAdapterMembersInjector, new EventsAdapter(activityProvider.get()));
  }

  public static Factory<EventsAdapter> create(
      MembersInjector<EventsAdapter> eventsAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new EventsAdapter_Factory(eventsAdapterMembersInjector, activityProvider);
  }
}
