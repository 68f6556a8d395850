/*
 * Builds a WithdrawalRepository from the withdrawal API, a scheduler provider and app preferences.
 * get resolves the three providers in that order and passes the values to newInstance, which calls
 * the constructor. Nothing is cached, so every get builds a new repository.
 */
package wallet.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.network.api.WithdrawalApi;

public final class WithdrawalRepository_Factory implements Factory<WithdrawalRepository> {
  private final Provider<WithdrawalApi> withdrawalApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferences> prefsProvider;

  public WithdrawalRepository_Factory(Provider<WithdrawalApi> withdrawalApiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider) {
    this.withdrawalApiProvider = withdrawalApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WithdrawalRepository get() {
    // The scheduler sits between the API and the preferences here, as in the constructor. This
    // order differs from the push repository's factory.
    return newInstance(withdrawalApiProvider.get(), schedulerProvider.get(), prefsProvider.get());
  }

  public static WithdrawalRepository_Factory create(Provider<WithdrawalApi> withdrawalApiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider) {
    return new WithdrawalRepository_Factory(withdrawalApiProvider, schedulerProvider, prefsProvider);
  }

  public static WithdrawalRepository newInstance(WithdrawalApi withdrawalApi, SchedulerProvider schedulerProvider, AppPreferences prefs) {
    return new WithdrawalRepository(withdrawalApi, schedulerProvider, prefs);
  }
}
