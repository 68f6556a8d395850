/*
 * Supplies PlaceOfPaymentRepository to Dagger from a PlaceApi, AppPreferences, a SchedulerProvider
 * and the WalletDatabase. The four providers are saved in the constructor and not called until
 * get(). get() resolves them left to right and passes them to newInstance. That method always
 * constructs a new repository, so separate calls never share one.
 */
package wallet.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.PlaceApi;

import storage.prefs.AppPreferences;

import wallet.local_storage.db.WalletDatabase;

public final class PlaceOfPaymentRepository_Factory implements Factory<PlaceOfPaymentRepository> {
  /**
   * Named paymentServiceProvider, though the type it yields is PlaceApi.
   */
  private final Provider<PlaceApi> paymentServiceProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<WalletDatabase> walletDatabaseProvider;

  public PlaceOfPaymentRepository_Factory(Provider<PlaceApi> paymentServiceProvider, Provider<AppPreferences> prefsProvider, Provider<SchedulerProvider> schedulerProvider, Provider<WalletDatabase> walletDatabaseProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.prefsProvider = prefsProvider;
    this.schedulerProvider = schedulerProvider;
    this.walletDatabaseProvider = walletDatabaseProvider;
  }

  @Override
  public PlaceOfPaymentRepository get() {
    // If walletDatabaseProvider, resolved last, throws, the three values already obtained are
    // discarded and no repository is returned.
    return newInstance(paymentServiceProvider.get(), prefsProvider.get(), schedulerProvider.get(), walletDatabaseProvider.get());
  }

  public static PlaceOfPaymentRepository_Factory create(Provider<PlaceApi> paymentServiceProvider, Provider<AppPreferences> prefsProvider, Provider<SchedulerProvider> schedulerProvider, Provider<WalletDatabase> walletDatabaseProvider) {
    return new PlaceOfPaymentRepository_Factory(paymentServiceProvider, prefsProvider, schedulerProvider, walletDatabaseProvider);
  }

  public static PlaceOfPaymentRepository newInstance(PlaceApi paymentService, AppPreferences prefs, SchedulerProvider schedulerProvider, WalletDatabase walletDatabase) {
    // The constructor receives paymentService, prefs, schedulerProvider and walletDatabase in
    // exactly this order.
    return new PlaceOfPaymentRepository(paymentService, prefs, schedulerProvider, walletDatabase);
  }
}
