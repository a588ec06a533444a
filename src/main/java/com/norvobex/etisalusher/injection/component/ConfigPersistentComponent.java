package com.norvobex.etisalusher.injection.component;

import com.norvobex.etisalusher.injection.Scopes.ConfigPersistent;
import com.norvobex.etisalusher.injection.module.ActivityModule;
import com.norvobex.etisalusher.injection.module.FragmentModule;

import dagger.Component;

/**
 * This component creates the activity and fragment components
 * and depends on ApplicationComponent for application-wide dependencies
 */
@ConfigPersistent @Component(dependencies = ApplicationComponent.class) public interface
ConfigPersistentComponent {

    /**
     * The module is passed in on each call, so every activity gets a fresh subcomponent.
     */
    ActivityComponent activityComponent(
            ActivityModule activityModule);

    /**
     * Takes an ActivityModule too, because fragment bindings need the host Activity.
     */
    FragmentComponent fragmentComponent(FragmentModule fragmentModule, ActivityModule activityModule);
}
