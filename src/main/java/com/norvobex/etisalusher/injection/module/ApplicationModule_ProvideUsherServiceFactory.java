/*
 * Supplies the EtisalUsherService from ApplicationModule to Dagger. get calls provideUsherService
 * on the held module on every call and rejects a null result, while the static proxy calls the
 * same method without that check.
 */
package com.norvobex.etisalusher.injection.module;

import com.norvobex.etisalusher.data.remote.EtisalUsherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUsherServiceFactory implements Factory<EtisalUsherService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUsherServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EtisalUsherService get() {
    // A null from provideUsherService throws here with the given message instead of reaching
    // whatever depends on the service.
    return Preconditions.checkNotNull(
        module.provideUsherService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EtisalUsherService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideUsherServiceFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideUsherService()}. */
  public static EtisalUsherService proxyProvideUsherService(ApplicationModule instance) {
    return instance.provideUsherService();
  }
}
