/*
 * Produces DetalizationRepository instances for Dagger from four Providers: the main network API,
 * the MmpEventApi, a scheduler and app preferences. Nothing is resolved until get, which calls
 * each provider once and forwards the results through newInstance to the constructor. Every get
 * therefore returns a new repository.
 */
package kg.o.nurtelecom.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.MmpEventApi;
import kg.o.nurtelecom.network.api.NetworkApi;

import storage.prefs.AppPreferences;

public final class DetalizationRepository_Factory implements Factory<DetalizationRepository> {
  private final Provider<NetworkApi> serviceProvider;

  private final Provider<MmpEventApi> mmpServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public DetalizationRepository_Factory(Provider<NetworkApi> serviceProvider, Provider<MmpEventApi> mmpServiceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> preferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.mmpServiceProvider = mmpServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DetalizationRepository get() {
    // This parameter order puts the scheduler before preferences. The other repository factories
    // in this package pass preferences first, so keep these arguments in exactly this order.
    return newInstance(serviceProvider.get(), mmpServiceProvider.get(), schedulerProvider.get(), preferencesProvider.get());
  }

  public static DetalizationRepository_Factory create(Provider<NetworkApi> serviceProvider, Provider<MmpEventApi> mmpServiceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> preferencesProvider) {
    return new DetalizationRepository_Factory(serviceProvider, mmpServiceProvider, schedulerProvider, preferencesProvider);
  }

  /**
   * Accepts resolved values directly, in the same order as the repository constructor.
   */
  public static DetalizationRepository newInstance(NetworkApi service, MmpEventApi mmpService, SchedulerProvider schedulerProvider, AppPreferences preferences) {
    return new DetalizationRepository(service, mmpService, schedulerProvider, preferences);
  }
}
