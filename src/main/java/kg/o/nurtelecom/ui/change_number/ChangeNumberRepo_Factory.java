/*
 * Builds ChangeNumberRepo objects from three injected providers: a NetworkApi, a ChangeNumberApi
 * and a SchedulerProvider. get() pulls one value from each provider at call time and passes them
 * in that order to newInstance(), which calls the repository constructor directly, while create()
 * only wraps the providers.
 */
package kg.o.nurtelecom.ui.change_number;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.ChangeNumberApi;
import kg.o.nurtelecom.network.api.NetworkApi;

@SuppressWarnings("all")
public final class ChangeNumberRepo_Factory implements Factory<ChangeNumberRepo> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<ChangeNumberApi> serviceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChangeNumberRepo_Factory(Provider<NetworkApi> networkApiProvider,
      Provider<ChangeNumberApi> serviceProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.networkApiProvider = networkApiProvider;
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangeNumberRepo get() {
    // Each call asks every provider again, so whether two repositories share dependencies depends
    // on how the providers scope their values, not on this factory.
    return newInstance(networkApiProvider.get(), serviceProvider.get(), schedulerProvider.get());
  }

  public static ChangeNumberRepo_Factory create(Provider<NetworkApi> networkApiProvider,
      Provider<ChangeNumberApi> serviceProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ChangeNumberRepo_Factory(networkApiProvider, serviceProvider, schedulerProvider);
  }

  public static ChangeNumberRepo newInstance(NetworkApi networkApi, ChangeNumberApi service,
      SchedulerProvider schedulerProvider) {
    return new ChangeNumberRepo(networkApi, service, schedulerProvider);
  }
}
