/*
 * Builds WithdrawalVM instances for Dagger from eleven providers. Ten supply the constructor
 * arguments, and the last supplies the ServerErrorHandler, which BaseVM_MembersInjector sets on
 * the finished object. Each get() call reads every provider once in a fixed order, builds the view
 * model through newInstance, then injects the handler. The static create method and the public
 * constructor produce the same factory, while newInstance skips injection entirely.
 */
package wallet.ui.withdrawal;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;
import storage.repo.BalanceSourceRepo;

import wallet.repository.AccountRepository;
import wallet.repository.BankCardRepository;
import wallet.repository.PaymentRepo;
import wallet.repository.ServiceRepository;
import wallet.repository.WithdrawalRepository;

public final class WithdrawalVM_Factory implements Factory<WithdrawalVM> {
  /**
   * Each field keeps a provider rather than a value, so nothing is resolved until get() runs, and
   * every call resolves again.
   */
  private final Provider<WithdrawalRepository> withdrawalRepositoryProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  /**
   * Named serviceRepo but typed ServiceRepository; its value becomes the fourth constructor
   * argument.
   */
  private final Provider<ServiceRepository> serviceRepoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<WalletPreference> walletPrefsProvider;

  /**
   * Despite the field's name, this is a Provider of SchedulerProvider. Its get() result is what
   * the ninth constructor argument receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BankCardRepository> bankCardRepositoryProvider;

  /**
   * Never passed to the constructor; used only in the injection step after construction.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Parameter order must match create, because create forwards its arguments by position. All
   * eleven types are distinct, so a mismatch fails to compile rather than silently crossing
   * values.
   */
  public WithdrawalVM_Factory(
      Provider<WithdrawalRepository> withdrawalRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceRepository> serviceRepoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<WalletPreference> walletPrefsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.withdrawalRepositoryProvider = withdrawalRepositoryProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.serviceRepoProvider = serviceRepoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
    this.walletPrefsProvider = walletPrefsProvider;
    this.schedulerProvider = schedulerProvider;
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public WithdrawalVM get() {
    // The ten values are pulled left to right in the order the WithdrawalVM constructor expects.
    // If any provider throws, the call ends before a view model exists.
    WithdrawalVM instance = newInstance(withdrawalRepositoryProvider.get(), paymentRepoProvider.get(), balanceSourceRepoProvider.get(), serviceRepoProvider.get(), accountRepositoryProvider.get(), resourcesProvider.get(), prefsProvider.get(), walletPrefsProvider.get(), schedulerProvider.get(), bankCardRepositoryProvider.get());
    // The handler provider is read last, after the constructor has run, so the constructor is
    // never given this handler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static WithdrawalVM_Factory create(
      Provider<WithdrawalRepository> withdrawalRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<ServiceRepository> serviceRepoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<WalletPreference> walletPrefsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WithdrawalVM_Factory(withdrawalRepositoryProvider, paymentRepoProvider, balanceSourceRepoProvider, serviceRepoProvider, accountRepositoryProvider, resourcesProvider, prefsProvider, walletPrefsProvider, schedulerProvider, bankCardRepositoryProvider, serverErrorHandlerProvider);
  }

  /**
   * Direct construction with no member injection. A caller using it must set the
   * ServerErrorHandler separately, as WithdrawalVM_MembersInjector does.
   */
  public static WithdrawalVM newInstance(WithdrawalRepository withdrawalRepository,
      PaymentRepo paymentRepo, BalanceSourceRepo balanceSourceRepo, ServiceRepository serviceRepo,
      AccountRepository accountRepository, Resources resources, AppPreferences prefs,
      WalletPreference walletPrefs, SchedulerProvider schedulerProvider,
      BankCardRepository bankCardRepository) {
    return new WithdrawalVM(withdrawalRepository, paymentRepo, balanceSourceRepo, serviceRepo, accountRepository, resources, prefs, walletPrefs, schedulerProvider, bankCardRepository);
  }
}
