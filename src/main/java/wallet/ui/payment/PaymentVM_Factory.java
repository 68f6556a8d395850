/*
 * Builds PaymentVM view models for Dagger. get() reads eight constructor dependencies from their
 * providers and hands them to newInstance() in parameter order. It then sets the inherited server
 * error handler through BaseVM_MembersInjector. create() wraps the constructor with the same nine
 * providers in the same order. newInstance() builds a view model from plain values without
 * touching any provider. Because the handler is set only after construction, the PaymentVM
 * constructor runs before any server error handler is set.
 */
package wallet.ui.payment;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.BalanceSourceRepo;

import wallet.interactors.payment.IsMobileOperatorServiceUseCase;
import wallet.repository.AccountRepository;
import wallet.repository.ScannerRepository;
import wallet.repository.ServiceRepository;

public final class PaymentVM_Factory implements Factory<PaymentVM> {
  /**
   * Providers are stored rather than values, so each get() call reads them again. Whether that
   * returns shared or fresh objects depends on each binding's scope.
   */
  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<IsMobileOperatorServiceUseCase> isMobileOperatorServiceUseCaseProvider;

  private final Provider<WalletPreference> walletPreferenceProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<ScannerRepository> scannerRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Only stores the providers. Nothing is read or checked here, so a broken binding surfaces only
   * when get() runs.
   */
  public PaymentVM_Factory(
      Provider<AppPreferences> appPrefsProvider,
      Provider<IsMobileOperatorServiceUseCase> isMobileOperatorServiceUseCaseProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<ScannerRepository> scannerRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.isMobileOperatorServiceUseCaseProvider = isMobileOperatorServiceUseCaseProvider;
    this.walletPreferenceProvider = walletPreferenceProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.scannerRepositoryProvider = scannerRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public PaymentVM get() {
    // The argument order must match the PaymentVM constructor. Adding a dependency means adding a
    // provider field here and changing the constructor, create() and newInstance() in the same
    // position.
    PaymentVM instance =
        newInstance(
            appPrefsProvider.get(),
            isMobileOperatorServiceUseCaseProvider.get(),
            walletPreferenceProvider.get(),
            serviceRepositoryProvider.get(),
            scannerRepositoryProvider.get(),
            accountRepositoryProvider.get(),
            resourcesProvider.get(),
            balanceSourceRepoProvider.get());
    // This runs after construction, so the handler is not yet set while the PaymentVM constructor
    // executes.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Takes its parameters in exactly the constructor's order, so positions must be kept in step
   * whenever a dependency changes.
   */
  public static PaymentVM_Factory create(
      Provider<AppPreferences> appPrefsProvider,
      Provider<IsMobileOperatorServiceUseCase> isMobileOperatorServiceUseCaseProvider,
      Provider<WalletPreference> walletPreferenceProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<ScannerRepository> scannerRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PaymentVM_Factory(
        appPrefsProvider,
        isMobileOperatorServiceUseCaseProvider,
        walletPreferenceProvider,
        serviceRepositoryProvider,
        scannerRepositoryProvider,
        accountRepositoryProvider,
        resourcesProvider,
        balanceSourceRepoProvider,
        serverErrorHandlerProvider);
  }

  /**
   * Returns a PaymentVM with no error handler set. Callers using this directly must inject the
   * handler themselves, as get() or PaymentVM_MembersInjector does.
   */
  public static PaymentVM newInstance(
      AppPreferences appPrefs,
      IsMobileOperatorServiceUseCase isMobileOperatorServiceUseCase,
      WalletPreference walletPreference,
      ServiceRepository serviceRepository,
      ScannerRepository scannerRepository,
      AccountRepository accountRepository,
      Resources resources,
      BalanceSourceRepo balanceSourceRepo) {
    return new PaymentVM(
        appPrefs,
        isMobileOperatorServiceUseCase,
        walletPreference,
        serviceRepository,
        scannerRepository,
        accountRepository,
        resources,
        balanceSourceRepo);
  }
}
