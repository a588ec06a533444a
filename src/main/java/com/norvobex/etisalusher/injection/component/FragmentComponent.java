/*
 * Subcomponent scoped PerActivity and configured by both a FragmentModule and an ActivityModule;
 * ConfigPersistentComponent.fragmentComponent creates it, and each inject method fills one
 * fragment's injected members, while the implementation draws the Activity from the ActivityModule
 * and shares one code-scan presenter provider between CodeScannigFragment and CodeFragment.
 */
package com.norvobex.etisalusher.injection.component;

import com.norvobex.etisalusher.injection.Scopes.PerActivity;
import com.norvobex.etisalusher.injection.module.ActivityModule;
import com.norvobex.etisalusher.injection.module.FragmentModule;
import com.norvobex.etisalusher.ui.confirmationresult.ConfirmationResultFragment;
import com.norvobex.etisalusher.ui.events.EventsFragment;
import com.norvobex.etisalusher.ui.namualcode.CodeFragment;
import com.norvobex.etisalusher.ui.registration.RegiesterFragment;
import com.norvobex.etisalusher.ui.scanningcode.CodeScannigFragment;

import dagger.Subcomponent;

@PerActivity @Subcomponent(modules = {FragmentModule.class,ActivityModule.class}) public interface FragmentComponent {

    void inject(ConfirmationResultFragment confirmationResultFragment);

    void inject(EventsFragment eventsFragment);

    void inject(CodeFragment codeFragment);

    void inject(RegiesterFragment regiesterFragment);

    void inject(CodeScannigFragment codeScannigFragment);
}
