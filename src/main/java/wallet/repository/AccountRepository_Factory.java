/*
 * Builds AccountRepository for Dagger from sixteen injected dependencies: APIs, other
 * repositories, preferences, three databases and a scheduler source. The factory stores one
 * Provider per dependency and resolves none of them until get(). get() then pulls each value in
 * turn and passes them positionally to newInstance, which calls the AccountRepository constructor.
 * Every get() returns a new AccountRepository, because newInstance always uses new.
 */
package wallet.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import fines.domain.repository.ManualFineRepository;
import fines.domain.repository.TrafficFineRepository;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.IdentificationBonusApi;
import kg.o.nurtelecom.network_api.moy_o.api.InfoblockApi;
import kg.o.nurtelecom.network_api.moy_o.api.UserBalanceApi;
import kg.o.nurtelecom.network_api.wallet.api.AccountApi;

import o.municipal.repo.MunicipalRepository;

import storage.database.lk.LKAppDatabase;
import storage.database.wallet.AppDatabase;
import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.BalanceSourceRepo;

import wallet.local_storage.db.WalletDatabase;
import wallet.network.api.AuthApi;
import wallet.network.api.TransactionApi;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  /**
   * Each field holds a Provider rather than a value, so a dependency is resolved only when get()
   * runs and may differ between calls if its provider does not reuse objects.
   */
  private final Provider<AuthApi> authApiProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<TrafficFineRepository> trafficFineRepositoryProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<TransactionApi> transactionApiProvider;

  /**
   * Two preference stores are injected, AppPreferences here and WalletPreference below, as
   * separate types and separate constructor arguments.
   */
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<WalletDatabase> databaseProvider;

  private final Provider<MunicipalRepository> municipalRepositoryProvider;

  /**
   * The field is itself named schedulerProvider but wraps a SchedulerProvider. Calling get() on it
   * yields the SchedulerProvider object, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IdentificationBonusApi> identificationBonusApiProvider;

  private final Provider<InfoblockApi> infoblockApiProvider;

  private final Provider<UserBalanceApi> userBalanceApiProvider;

  /**
   * WalletDatabase, AppDatabase and LKAppDatabase arrive as three separate parameters. Each keeps
   * its own slot in the argument list, so their order must not be swapped.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LKAppDatabase> lkDatabaseProvider;

  private final Provider<ManualFineRepository> manualFineRepositoryProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  /**
   * Only assigns fields. No provider is called here, which keeps the factory cheap to build even
   * with sixteen dependencies.
   */
  public AccountRepository_Factory(Provider<AuthApi> authApiProvider, Provider<BalanceSourceRepo> balanceSourceRepoProvider, Provider<TrafficFineRepository> trafficFineRepositoryProvider, Provider<AccountApi> accountApiProvider, Provider<TransactionApi> transactionApiProvider, Provider<AppPreferences> preferencesProvider, Provider<WalletDatabase> databaseProvider, Provider<MunicipalRepository> municipalRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<IdentificationBonusApi> identificationBonusApiProvider, Provider<InfoblockApi> infoblockApiProvider, Provider<UserBalanceApi> userBalanceApiProvider, Provider<AppDatabase> appDatabaseProvider, Provider<LKAppDatabase> lkDatabaseProvider, Provider<ManualFineRepository> manualFineRepositoryProvider, Provider<WalletPreference> walletPreferenceProvider) {
    this.authApiProvider = authApiProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.trafficFineRepositoryProvider = trafficFineRepositoryProvider;
    this.accountApiProvider = accountApiProvider;
    this.transactionApiProvider = transactionApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
    this.municipalRepositoryProvider = municipalRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.identificationBonusApiProvider = identificationBonusApiProvider;
    this.infoblockApiProvider = infoblockApiProvider;
    this.userBalanceApiProvider = userBalanceApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.lkDatabaseProvider = lkDatabaseProvider;
    this.manualFineRepositoryProvider = manualFineRepositoryProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
  }

  @Override
  public AccountRepository get() {
    // Java evaluates these arguments left to right. The providers are therefore asked in field
    // order, starting with authApiProvider. If one throws, for example the ninth,
    // schedulerProvider, the later seven are never called and no repository is created.
    return newInstance(authApiProvider.get(), balanceSourceRepoProvider.get(), trafficFineRepositoryProvider.get(), accountApiProvider.get(), transactionApiProvider.get(), preferencesProvider.get(), databaseProvider.get(), municipalRepositoryProvider.get(), schedulerProvider.get(), identificationBonusApiProvider.get(), infoblockApiProvider.get(), userBalanceApiProvider.get(), appDatabaseProvider.get(), lkDatabaseProvider.get(), manualFineRepositoryProvider.get(), walletPreferenceProvider.get());
  }

  /**
   * Static counterpart of the constructor. Its parameter order is identical to the constructor's,
   * and callers must follow it.
   */
  public static AccountRepository_Factory create(Provider<AuthApi> authApiProvider, Provider<BalanceSourceRepo> balanceSourceRepoProvider, Provider<TrafficFineRepository> trafficFineRepositoryProvider, Provider<AccountApi> accountApiProvider, Provider<TransactionApi> transactionApiProvider, Provider<AppPreferences> preferencesProvider, Provider<WalletDatabase> databaseProvider, Provider<MunicipalRepository> municipalRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<IdentificationBonusApi> identificationBonusApiProvider, Provider<InfoblockApi> infoblockApiProvider, Provider<UserBalanceApi> userBalanceApiProvider, Provider<AppDatabase> appDatabaseProvider, Provider<LKAppDatabase> lkDatabaseProvider, Provider<ManualFineRepository> manualFineRepositoryProvider, Provider<WalletPreference> walletPreferenceProvider) {
    return new AccountRepository_Factory(authApiProvider, balanceSourceRepoProvider, trafficFineRepositoryProvider, accountApiProvider, transactionApiProvider, preferencesProvider, databaseProvider, municipalRepositoryProvider, schedulerProvider, identificationBonusApiProvider, infoblockApiProvider, userBalanceApiProvider, appDatabaseProvider, lkDatabaseProvider, manualFineRepositoryProvider, walletPreferenceProvider);
  }

  /**
   * Maps the sixteen arguments one to one onto the AccountRepository constructor. Each parameter
   * has a distinct declared type, so a reordering here or in get() must stay in step with that
   * constructor's signature.
   */
  public static AccountRepository newInstance(AuthApi authApi, BalanceSourceRepo balanceSourceRepo, TrafficFineRepository trafficFineRepository, AccountApi accountApi, TransactionApi transactionApi, AppPreferences preferences, WalletDatabase database, MunicipalRepository municipalRepository, SchedulerProvider schedulerProvider, IdentificationBonusApi identificationBonusApi, InfoblockApi infoblockApi, UserBalanceApi userBalanceApi, AppDatabase appDatabase, LKAppDatabase lkDatabase, ManualFineRepository manualFineRepository, WalletPreference walletPreference) {
    return new AccountRepository(authApi, balanceSourceRepo, trafficFineRepository, accountApi, transactionApi, preferences, database, municipalRepository, schedulerProvider, identificationBonusApi, infoblockApi, userBalanceApi, appDatabase, lkDatabase, manualFineRepository, walletPreference);
  }
}
