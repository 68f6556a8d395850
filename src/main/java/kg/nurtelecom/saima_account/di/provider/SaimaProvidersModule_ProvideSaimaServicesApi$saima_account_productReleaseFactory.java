/*
 * Supplies SaimaServiceApi to Dagger: get() reads a Retrofit from its provider and delegates to
 * SaimaProvidersModule's provideSaimaServicesApi. Beyond the module and the provider the factory
 * holds no state, so each get() builds again through the module.
 */
package kg.nurtelecom.saima_account.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.api.SaimaServiceApi;

import retrofit2.Retrofit;

public final class SaimaProvidersModule_ProvideSaimaServicesApi$saima_account_productReleaseFactory implements Factory<SaimaServiceApi> {
  private final SaimaProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SaimaProvidersModule_ProvideSaimaServicesApi$saima_account_productReleaseFactory(SaimaProvidersModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaimaServiceApi get() {
    return provideSaimaServicesApi$saima_account_productRelease(module, retrofitProvider.get());
  }

  public static SaimaProvidersModule_ProvideSaimaServicesApi$saima_account_productReleaseFactory create(SaimaProvidersModule module, Provider<Retrofit> retrofitProvider) {
    return new SaimaProvidersModule_ProvideSaimaServicesApi$saima_account_productReleaseFactory(module, retrofitProvider);
  }

  /**
   * This method is usable without a factory instance. checkNotNullFromProvides rejects a null from
   * the module with a NullPointerException, so a missing API shows up at injection time.
   */
  public static SaimaServiceApi provideSaimaServicesApi$saima_account_productRelease(SaimaProvidersModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaimaServicesApi$saima_account_productRelease(retrofit));
  }
}
