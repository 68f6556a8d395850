/*
 * Supplies AccountRepository instances for Dagger by holding one Provider per constructor
 * dependency. Each call to get resolves all eleven providers and passes the results to
 * newInstance, which calls the repository constructor, so every call builds a new repository.
 * Whether the dependencies themselves are shared depends on what each provider returns. create is
 * the static way to build the factory, and newInstance can be called directly when the
 * dependencies are already at hand.
 */
package kg.o.nurtelecom.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.GetBonusApi;
import kg.o.nurtelecom.network.api.InAppApi;
import kg.o.nurtelecom.network.api.NetworkApi;
import kg.o.nurtelecom.network.api.YandexApi;
import kg.o.nurtelecom.network_api.moy_o.api.AdsBoardApi;
import kg.o.nurtelecom.network_api.moy_o.api.AuthApi;
import kg.o.nurtelecom.network_api.moy_o.api.DiscountCardApi;

import storage.database.lk.LKAppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  /**
   * Provider fields are read only in get, and none is resolved before get is called, so
   * constructing the factory does no dependency work.
   */
  private final Provider<NetworkApi> serviceProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AppPreferences> prefProvider;

  private final Provider<YandexApi> yandexApiProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  private final Provider<LKAppDatabase> dbProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DiscountCardApi> discountServiceProvider;

  private final Provider<AdsBoardApi> adsBoardApiProvider;

  private final Provider<InAppApi> inAppApiProvider;

  /**
   * This GetBonusApi is the kg.o.nurtelecom.network.api type, not the wallet type of the same
   * simple name that GetBonusRepository_Factory uses.
   */
  private final Provider<GetBonusApi> getBonusApiProvider;

  public AccountRepository_Factory(Provider<NetworkApi> serviceProvider, Provider<AuthApi> authApiProvider, Provider<AppPreferences> prefProvider, Provider<YandexApi> yandexApiProvider, Provider<WalletPreference> walletPreferenceProvider, Provider<LKAppDatabase> dbProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DiscountCardApi> discountServiceProvider, Provider<AdsBoardApi> adsBoardApiProvider, Provider<InAppApi> inAppApiProvider, Provider<GetBonusApi> getBonusApiProvider) {
    this.serviceProvider = serviceProvider;
    this.authApiProvider = authApiProvider;
    this.prefProvider = prefProvider;
    this.yandexApiProvider = yandexApiProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
    this.dbProvider = dbProvider;
    this.schedulerProvider = schedulerProvider;
    this.discountServiceProvider = discountServiceProvider;
    this.adsBoardApiProvider = adsBoardApiProvider;
    this.inAppApiProvider = inAppApiProvider;
    this.getBonusApiProvider = getBonusApiProvider;
  }

  @Override
  public AccountRepository get() {
    // Providers are resolved left to right in constructor-parameter order. If any provider throws,
    // no repository is built and the exception reaches the caller.
    return newInstance(serviceProvider.get(), authApiProvider.get(), prefProvider.get(), yandexApiProvider.get(), walletPreferenceProvider.get(), dbProvider.get(), schedulerProvider.get(), discountServiceProvider.get(), adsBoardApiProvider.get(), inAppApiProvider.get(), getBonusApiProvider.get());
  }

  /**
   * Returns a new factory on every call. The providers are stored as given and are not resolved
   * here.
   */
  public static AccountRepository_Factory create(Provider<NetworkApi> serviceProvider, Provider<AuthApi> authApiProvider, Provider<AppPreferences> prefProvider, Provider<YandexApi> yandexApiProvider, Provider<WalletPreference> walletPreferenceProvider, Provider<LKAppDatabase> dbProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DiscountCardApi> discountServiceProvider, Provider<AdsBoardApi> adsBoardApiProvider, Provider<InAppApi> inAppApiProvider, Provider<GetBonusApi> getBonusApiProvider) {
    return new AccountRepository_Factory(serviceProvider, authApiProvider, prefProvider, yandexApiProvider, walletPreferenceProvider, dbProvider, schedulerProvider, discountServiceProvider, adsBoardApiProvider, inAppApiProvider, getBonusApiProvider);
  }

  /**
   * Arguments are passed positionally, in the same order as the AccountRepository constructor,
   * with no null checks here.
   */
  public static AccountRepository newInstance(NetworkApi service, AuthApi authApi, AppPreferences pref, YandexApi yandexApi, WalletPreference walletPreference, LKAppDatabase db, SchedulerProvider schedulerProvider, DiscountCardApi discountService, AdsBoardApi adsBoardApi, InAppApi inAppApi, GetBonusApi getBonusApi) {
    return new AccountRepository(service, authApi, pref, yandexApi, walletPreference, db, schedulerProvider, discountService, adsBoardApi, inAppApi, getBonusApi);
  }
}
