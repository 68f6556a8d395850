/*
 * Builds ForeignSubscriberAccountVM instances. get() passes values from eight providers to the
 * constructor, then applies the member injection of its supertypes: two server error handlers and
 * AccountVM's resources field. A third ServerErrorHandler provider feeds the constructor itself,
 * separate from the two used for injection. create only wraps the constructor, and newInstance
 * constructs without any injection step.
 */
package kg.o.nurtelecom.ui.main.account.foreign_subs;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.ForeignSubsPreferences;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.AppSettingRepo;
import kg.o.nurtelecom.repository.ReservationPhoneNumberRepository;
import kg.o.nurtelecom.ui.main.account.AccountVM_MembersInjector;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

public final class ForeignSubscriberAccountVM_Factory implements Factory<ForeignSubscriberAccountVM> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<WalletPreference> walletPrefProvider;

  /**
   * Supplies the kg.o.nurtelecom AccountRepository, passed third; the wallet AccountRepository
   * below is a different type and goes in seventh.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppSettingRepo> appSettingRepoProvider;

  /**
   * This handler reaches the view model as a constructor argument, so it is available during
   * construction, unlike the two injected handlers below.
   */
  private final Provider<ServerErrorHandler> serverErrHandlerProvider;

  private final Provider<ReservationPhoneNumberRepository> reserveNumberRepoProvider;

  private final Provider<wallet.repository.AccountRepository> walletAccountRepositoryProvider;

  private final Provider<ForeignSubsPreferences> foreignSubsPrefProvider;

  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  /**
   * Resources arrives only through AccountVM_MembersInjector.injectResources after construction,
   * so the ForeignSubscriberAccountVM constructor cannot use it.
   */
  private final Provider<Resources> resourcesProvider;

  public ForeignSubscriberAccountVM_Factory(Provider<AppPreferences> prefProvider,
      Provider<WalletPreference> walletPrefProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppSettingRepo> appSettingRepoProvider,
      Provider<ServerErrorHandler> serverErrHandlerProvider,
      Provider<ReservationPhoneNumberRepository> reserveNumberRepoProvider,
      Provider<wallet.repository.AccountRepository> walletAccountRepositoryProvider,
      Provider<ForeignSubsPreferences> foreignSubsPrefProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider,
      Provider<Resources> resourcesProvider) {
    this.prefProvider = prefProvider;
    this.walletPrefProvider = walletPrefProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appSettingRepoProvider = appSettingRepoProvider;
    this.serverErrHandlerProvider = serverErrHandlerProvider;
    this.reserveNumberRepoProvider = reserveNumberRepoProvider;
    this.walletAccountRepositoryProvider = walletAccountRepositoryProvider;
    this.foreignSubsPrefProvider = foreignSubsPrefProvider;
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ForeignSubscriberAccountVM get() {
    // The arguments follow the constructor's parameter order, and serverErrHandler sits fifth.
    // Moving a provider here without changing the constructor breaks compilation, because no two
    // parameters share a type.
    ForeignSubscriberAccountVM instance = newInstance(prefProvider.get(), walletPrefProvider.get(), accountRepositoryProvider.get(), appSettingRepoProvider.get(), serverErrHandlerProvider.get(), reserveNumberRepoProvider.get(), walletAccountRepositoryProvider.get(), foreignSubsPrefProvider.get());
    // Injection after construction runs in three steps: the BaseVM handler, the BaseViewModel
    // handler, then AccountVM's resources. This matches
    // ForeignSubscriberAccountVM_MembersInjector.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    // Passing this instance to the AccountVM injector compiles only because
    // ForeignSubscriberAccountVM is an AccountVM subtype.
    AccountVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static ForeignSubscriberAccountVM_Factory create(Provider<AppPreferences> prefProvider,
      Provider<WalletPreference> walletPrefProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppSettingRepo> appSettingRepoProvider,
      Provider<ServerErrorHandler> serverErrHandlerProvider,
      Provider<ReservationPhoneNumberRepository> reserveNumberRepoProvider,
      Provider<wallet.repository.AccountRepository> walletAccountRepositoryProvider,
      Provider<ForeignSubsPreferences> foreignSubsPrefProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider,
      Provider<Resources> resourcesProvider) {
    // Returns a new factory around the given providers on each call; nothing is cached.
    return new ForeignSubscriberAccountVM_Factory(prefProvider, walletPrefProvider, accountRepositoryProvider, appSettingRepoProvider, serverErrHandlerProvider, reserveNumberRepoProvider, walletAccountRepositoryProvider, foreignSubsPrefProvider, baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider, resourcesProvider);
  }

  /**
   * Constructs without setting the injected handlers or resources; run
   * ForeignSubscriberAccountVM_MembersInjector.injectMembers afterwards to fill them.
   */
  public static ForeignSubscriberAccountVM newInstance(AppPreferences pref,
      WalletPreference walletPref, AccountRepository accountRepository,
      AppSettingRepo appSettingRepo, ServerErrorHandler serverErrHandler,
      ReservationPhoneNumberRepository reserveNumberRepo,
      wallet.repository.AccountRepository walletAccountRepository,
      ForeignSubsPreferences foreignSubsPref) {
    return new ForeignSubscriberAccountVM(pref, walletPref, accountRepository, appSettingRepo, serverErrHandler, reserveNumberRepo, walletAccountRepository, foreignSubsPref);
  }
}
