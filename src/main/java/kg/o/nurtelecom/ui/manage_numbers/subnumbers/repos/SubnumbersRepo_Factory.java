/*
 * Produces SubnumbersRepo objects from four dependencies: a ManageNumbersApi, a SchedulerProvider,
 * AppPreferences and a ServiceApi. get() reads each provider once per call and hands the values
 * straight to the constructor. Unlike the view model factories here, it has no member injection
 * step afterward.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.ManageNumbersApi;
import kg.o.nurtelecom.network.api.ServiceApi;

import storage.prefs.AppPreferences;

public final class SubnumbersRepo_Factory implements Factory<SubnumbersRepo> {
  private final Provider<ManageNumbersApi> subNumberApiProvider;

  /**
   * Despite its name, this holds a Provider of SchedulerProvider; calling get() on it yields the
   * SchedulerProvider object that the repository receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ServiceApi> serviceApiProvider;

  public SubnumbersRepo_Factory(
      Provider<ManageNumbersApi> subNumberApiProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferences> prefsProvider, Provider<ServiceApi> serviceApiProvider) {
    this.subNumberApiProvider = subNumberApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public SubnumbersRepo get() {
    // Providers are queried left to right, and the values must stay in constructor order (api,
    // scheduler, preferences, service api); swapping the two API arguments would not compile,
    // since their types differ.
    return newInstance(subNumberApiProvider.get(), schedulerProvider.get(), prefsProvider.get(), serviceApiProvider.get());
  }

  public static SubnumbersRepo_Factory create(
      Provider<ManageNumbersApi> subNumberApiProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferences> prefsProvider, Provider<ServiceApi> serviceApiProvider) {
    return new SubnumbersRepo_Factory(subNumberApiProvider, schedulerProvider, prefsProvider, serviceApiProvider);
  }

  /**
   * A plain constructor call, with no field injection before or after it.
   */
  public static SubnumbersRepo newInstance(ManageNumbersApi subNumberApi,
      SchedulerProvider schedulerProvider, AppPreferences prefs, ServiceApi serviceApi) {
    return new SubnumbersRepo(subNumberApi, schedulerProvider, prefs, serviceApi);
  }
}
