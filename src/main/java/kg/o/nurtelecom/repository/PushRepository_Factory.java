/*
 * Supplies PushRepository objects through Dagger's Factory interface. The five providers passed to
 * the constructor or to create are stored and only queried when get runs, so no dependency is
 * resolved before a PushRepository is requested. Each get call pulls one value from every
 * provider, in constructor parameter order, and hands them to newInstance. newInstance is the only
 * place that calls the PushRepository constructor. It can also be called directly with ready-made
 * dependencies, which skips the providers.
 */
package kg.o.nurtelecom.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.PushApi;
import kg.o.nurtelecom.network_api.moy_o.api.PushServiceApi;

import storage.prefs.AppPreferences;

public final class PushRepository_Factory implements Factory<PushRepository> {
  private final Provider<PushApi> lkPushApiProvider;

  /**
   * Written fully qualified because the PushRepository built here and the wallet PushRepository
   * share a simple name. The wallet repository is a separate dependency, not the type this factory
   * returns.
   */
  private final Provider<wallet.repository.PushRepository> walletPushRepositoryProvider;

  private final Provider<PushServiceApi> pushServiceApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferences> prefsProvider;

  public PushRepository_Factory(Provider<PushApi> lkPushApiProvider, Provider<wallet.repository.PushRepository> walletPushRepositoryProvider, Provider<PushServiceApi> pushServiceApiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider) {
    this.lkPushApiProvider = lkPushApiProvider;
    this.walletPushRepositoryProvider = walletPushRepositoryProvider;
    this.pushServiceApiProvider = pushServiceApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PushRepository get() {
    // This factory keeps no instance, so every call builds a new PushRepository. Java evaluates
    // the arguments left to right, so the providers are asked in the order shown.
    return newInstance(lkPushApiProvider.get(), walletPushRepositoryProvider.get(), pushServiceApiProvider.get(), schedulerProvider.get(), prefsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only wraps the providers and resolves
   * none of them yet.
   */
  public static PushRepository_Factory create(Provider<PushApi> lkPushApiProvider, Provider<wallet.repository.PushRepository> walletPushRepositoryProvider, Provider<PushServiceApi> pushServiceApiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider) {
    return new PushRepository_Factory(lkPushApiProvider, walletPushRepositoryProvider, pushServiceApiProvider, schedulerProvider, prefsProvider);
  }

  public static PushRepository newInstance(PushApi lkPushApi, wallet.repository.PushRepository walletPushRepository, PushServiceApi pushServiceApi, SchedulerProvider schedulerProvider, AppPreferences prefs) {
    return new PushRepository(lkPushApi, walletPushRepository, pushServiceApi, schedulerProvider, prefs);
  }
}
