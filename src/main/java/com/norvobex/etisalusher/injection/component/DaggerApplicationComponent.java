/*
 * Builds the application-scope object graph: the Builder requires an ApplicationModule, initialize
 * creates one provider per binding, and each accessor returns its provider's get(). The context
 * and application providers ask the module on every call. The service and preferences providers
 * are memoized by DoubleCheck. The DataManager provider combines those two memoized providers. The
 * providers must be assigned in dependency order, because each factory captures the providers it
 * is given at creation.
 */
package com.norvobex.etisalusher.injection.component;

import android.app.Application;
import android.content.Context;

import com.norvobex.etisalusher.data.DataManager;
import com.norvobex.etisalusher.data.DataManager_Factory;
import com.norvobex.etisalusher.data.local.SharedPrefencesHelper;
import com.norvobex.etisalusher.data.local.SharedPrefencesHelper_Factory;
import com.norvobex.etisalusher.data.remote.EtisalUsherService;
import com.norvobex.etisalusher.injection.module.ApplicationModule;
import com.norvobex.etisalusher.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.norvobex.etisalusher.injection.module.ApplicationModule_ProvideContextFactory;
import com.norvobex.etisalusher.injection.module.ApplicationModule_ProvideUsherServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of ApplicationComponent. The @Singleton bindings, the service and the
 * SharedPrefencesHelper, are built once and shared; a new DataManager is made on every request.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not memoized; each get() calls the module again, which returns the same Application object
   * every time.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<EtisalUsherService> provideUsherServiceProvider;

  private Provider<SharedPrefencesHelper> sharedPrefencesHelperProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Only Builder.build() calls this constructor, after checking that the module is present.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the preferences helper needs provideContextProvider, and DataManager needs the
   * service and helper providers. Moving one of these lines above a provider it reads would pass
   * the factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);

    // DoubleCheck calls the wrapped factory on the first get() and returns that same instance
    // afterwards, using locking so that concurrent first calls still produce one service.
    this.provideUsherServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUsherServiceFactory.create(builder.applicationModule));

    this.sharedPrefencesHelperProvider =
        DoubleCheck.provider(SharedPrefencesHelper_Factory.create(provideContextProvider));

    // Left unwrapped, so each dataManager() call creates a DataManager, but every one of them
    // receives the same memoized service and helper.
    this.dataManagerProvider =
        DataManager_Factory.create(provideUsherServiceProvider, sharedPrefencesHelperProvider);
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public EtisalUsherService etisalUsherService() {
    return provideUsherServiceProvider.get();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public SharedPrefencesHelper sharedPrefencesHelper() {
    return sharedPrefencesHelperProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * A Builder without a module fails here with IllegalStateException rather than failing later
     * with a null inside the factories.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null module throws NullPointerException at this call, before build() is ever reached.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
