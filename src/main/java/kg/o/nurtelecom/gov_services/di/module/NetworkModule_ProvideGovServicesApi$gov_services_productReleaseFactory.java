/*
 * Builds the GovServicesApi for the dependency graph by taking a Retrofit from its provider and
 * passing it to the NetworkModule method of the same name. The factory keeps no instance, so each
 * get() asks the provider for a Retrofit again and calls the module again.
 */
package kg.o.nurtelecom.gov_services.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.gov_services.network.api.GovServicesApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGovServicesApi$gov_services_productReleaseFactory implements Factory<GovServicesApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGovServicesApi$gov_services_productReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GovServicesApi get() {
    return provideGovServicesApi$gov_services_productRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGovServicesApi$gov_services_productReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGovServicesApi$gov_services_productReleaseFactory(module, retrofitProvider);
  }

  public static GovServicesApi provideGovServicesApi$gov_services_productRelease(
      NetworkModule instance, Retrofit retrofit) {
    // Dagger's check throws a NullPointerException if the module method returns null, so a null
    // API never reaches the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideGovServicesApi$gov_services_productRelease(retrofit));
  }
}
