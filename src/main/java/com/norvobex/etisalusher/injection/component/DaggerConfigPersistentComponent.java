/*
 * Builds the object graph that activities and fragments draw on. A Builder takes the required
 * ApplicationComponent, and the component wraps that component's DataManager in one shared
 * provider. Each activityComponent or fragmentComponent call then creates a fresh inner component
 * bound to the given modules. Each inner component wires its providers and members injectors once,
 * in its constructor, and each inject call hands the screen to the matching injector, with every
 * presenter provider drawing DataManager through the outer provider.
 */
package com.norvobex.etisalusher.injection.component;

import android.app.Activity;

import com.norvobex.etisalusher.data.DataManager;
import com.norvobex.etisalusher.injection.module.ActivityModule;
import com.norvobex.etisalusher.injection.module.ActivityModule_ProvideActivityFactory;
import com.norvobex.etisalusher.injection.module.FragmentModule;
import com.norvobex.etisalusher.ui.confirmationresult.ConfirmationPresenter;
import com.norvobex.etisalusher.ui.confirmationresult.ConfirmationPresenter_Factory;
import com.norvobex.etisalusher.ui.confirmationresult.ConfirmationResultFragment;
import com.norvobex.etisalusher.ui.confirmationresult.ConfirmationResultFragment_MembersInjector;
import com.norvobex.etisalusher.ui.events.EventsAdapter;
import com.norvobex.etisalusher.ui.events.EventsAdapter_Factory;
import com.norvobex.etisalusher.ui.events.EventsFragment;
import com.norvobex.etisalusher.ui.events.EventsFragment_MembersInjector;
import com.norvobex.etisalusher.ui.events.EventsPresenter;
import com.norvobex.etisalusher.ui.events.EventsPresenter_Factory;
import com.norvobex.etisalusher.ui.events.EventsPresenter_MembersInjector;
import com.norvobex.etisalusher.ui.login.LoginActivity;
import com.norvobex.etisalusher.ui.login.LoginActivity_MembersInjector;
import com.norvobex.etisalusher.ui.login.LoginPresenter;
import com.norvobex.etisalusher.ui.login.LoginPresenter_Factory;
import com.norvobex.etisalusher.ui.main.MainActivity;
import com.norvobex.etisalusher.ui.namualcode.CodeFragment;
import com.norvobex.etisalusher.ui.namualcode.CodeFragment_MembersInjector;
import com.norvobex.etisalusher.ui.registration.RegiesterFragment;
import com.norvobex.etisalusher.ui.registration.RegiesterFragment_MembersInjector;
import com.norvobex.etisalusher.ui.registration.RegisterationPresenter;
import com.norvobex.etisalusher.ui.registration.RegisterationPresenter_Factory;
import com.norvobex.etisalusher.ui.scanningcode.CodeScanPresnter;
import com.norvobex.etisalusher.ui.scanningcode.CodeScanPresnter_Factory;
import com.norvobex.etisalusher.ui.scanningcode.CodeScannigFragment;
import com.norvobex.etisalusher.ui.scanningcode.CodeScannigFragment_MembersInjector;
import com.norvobex.etisalusher.ui.splash.SplashActivity;
import com.norvobex.etisalusher.ui.splash.SplashActivity_MembersInjector;
import com.norvobex.etisalusher.ui.splash.SplashPresenter;
import com.norvobex.etisalusher.ui.splash.SplashPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Set once in initialize and read by every inner component this instance creates.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Only reachable through Builder.build, which has already checked that an ApplicationComponent
   * was given.
   */
  private DaggerConfigPersistentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider only stores the ApplicationComponent and asks it again on each get, so nothing
    // is fetched here.
    this.dataManagerProvider = new DataManagerProvider(builder.applicationComponent);
  }

  /**
   * Returns a new ActivityComponentImpl on every call, so two calls give two separate sets of
   * providers; a null module fails with a NullPointerException in its constructor.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Like activityComponent, each call builds a new FragmentComponentImpl, and both modules must be
   * non-null.
   */
  @Override
  public FragmentComponent fragmentComponent(
      FragmentModule fragmentModule, ActivityModule activityModule) {
    return new FragmentComponentImpl(fragmentModule, activityModule);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ConfigPersistentComponent build() {
      // Fails with an IllegalStateException naming ApplicationComponent when the setter was never
      // called.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigPersistentComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected at once; a second call replaces the earlier value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.dataManager() to a Provider so the factories can take it; it keeps
   * no copy of the result.
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    DataManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      // Delegates on every call, so whether callers share one DataManager depends on the
      // ApplicationComponent's binding; a null result becomes a NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the activity inject methods; its providers and injectors are built once per instance in
   * initialize.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<LoginPresenter> loginPresenterProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private Provider<SplashPresenter> splashPresenterProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private final ActivityModule activityModule;

    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // LoginPresenter gets a noOp members injector and its DataManager from the outer provider.
      // Each provider must be assigned before the members injector that takes it, or that injector
      // would receive null, so this order matters.
      this.loginPresenterProvider =
          LoginPresenter_Factory.create(
              MembersInjectors.<LoginPresenter>noOp(),
              DaggerConfigPersistentComponent.this.dataManagerProvider);

      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(loginPresenterProvider);

      // Same pattern as the login pair: noOp members injection, DataManager from the outer
      // provider, then the activity injector.
      this.splashPresenterProvider =
          SplashPresenter_Factory.create(
              MembersInjectors.<SplashPresenter>noOp(),
              DaggerConfigPersistentComponent.this.dataManagerProvider);

      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(splashPresenterProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // The noOp injector sets nothing, so MainActivity is left as passed in.
      MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
    }

    /**
     * Each inject call reuses the injector built in initialize, so repeated calls on one component
     * share the same providers.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      splashActivityMembersInjector.injectMembers(splashActivity);
    }
  }

  /**
   * Serves the fragment inject methods, drawing the Activity from the ActivityModule and
   * DataManager from the outer component.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    private Provider<EventsPresenter> eventsPresenterProvider;

    private MembersInjector<EventsFragment> eventsFragmentMembersInjector;

    /**
     * Assigned first in initialize because the EventsAdapter provider depends on it.
     */
    private Provider<Activity> provideActivityProvider;

    private Provider<ConfirmationPresenter> confirmationPresenterProvider;

    private MembersInjector<ConfirmationResultFragment> confirmationResultFragmentMembersInjector;

    private Provider<CodeScanPresnter> codeScanPresnterProvider;

    private MembersInjector<CodeScannigFragment> codeScannigFragmentMembersInjector;

    private Provider<RegisterationPresenter> registerationPresenterProvider;

    private MembersInjector<RegiesterFragment> regiesterFragmentMembersInjector;

    private MembersInjector<CodeFragment> codeFragmentMembersInjector;

    private final FragmentModule fragmentModule;

    private final ActivityModule activityModule;

    private FragmentComponentImpl(FragmentModule fragmentModule, ActivityModule activityModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(activityModule);

      // Kept local because only the EventsFragment injector needs it; each adapter gets its
      // Activity from provideActivityProvider.
      Provider<EventsAdapter> eventsAdapterProvider =
          EventsAdapter_Factory.create(
              MembersInjectors.<EventsAdapter>noOp(), provideActivityProvider);

      // Unlike the other presenters, EventsPresenter gets a real members injector, so DataManager
      // reaches it both as a factory argument and through members injection.
      MembersInjector<EventsPresenter> eventsPresenterMembersInjector =
          EventsPresenter_MembersInjector.create(
              DaggerConfigPersistentComponent.this.dataManagerProvider);

      // Must follow the members injector above, which it takes as its first argument.
      this.eventsPresenterProvider =
          EventsPresenter_Factory.create(
              eventsPresenterMembersInjector,
              DaggerConfigPersistentComponent.this.dataManagerProvider);

      // Needs both the adapter and presenter providers, so it comes after them.
      this.eventsFragmentMembersInjector =
          EventsFragment_MembersInjector.create(eventsAdapterProvider, eventsPresenterProvider);

      // This one provider serves two injectors, the one for CodeScannigFragment and the one for
      // CodeFragment.
      this.codeScanPresnterProvider =
          CodeScanPresnter_Factory.create(
              MembersInjectors.<CodeScanPresnter>noOp(),
              DaggerConfigPersistentComponent.this.dataManagerProvider);

      this.codeScannigFragmentMembersInjector =
          CodeScannigFragment_MembersInjector.create(codeScanPresnterProvider);

      // Confirmation and registration follow the login pattern: noOp members injection,
      // DataManager from the outer provider, then the fragment injector.
      this.confirmationPresenterProvider =
          ConfirmationPresenter_Factory.create(
              MembersInjectors.<ConfirmationPresenter>noOp(),
              DaggerConfigPersistentComponent.this.dataManagerProvider);

      this.confirmationResultFragmentMembersInjector =
          ConfirmationResultFragment_MembersInjector.create(confirmationPresenterProvider);

      this.registerationPresenterProvider =
          RegisterationPresenter_Factory.create(
              MembersInjectors.<RegisterationPresenter>noOp(),
              DaggerConfigPersistentComponent.this.dataManagerProvider);

      this.regiesterFragmentMembersInjector =
          RegiesterFragment_MembersInjector.create(registerationPresenterProvider);

      // Reuses codeScanPresnterProvider, so it must stay after that assignment.
      this.codeFragmentMembersInjector = CodeFragment_MembersInjector.create(codeScanPresnterProvider);
    }

    /**
     * Each fragment inject delegates to the matching injector built in initialize, with no further
     * setup per call.
     */
    @Override
    public void inject(EventsFragment fragment) {
      eventsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CodeScannigFragment fragment) {
      codeScannigFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ConfirmationResultFragment fragment) {
      confirmationResultFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RegiesterFragment fragment) {
      regiesterFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CodeFragment fragment) {
      codeFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
