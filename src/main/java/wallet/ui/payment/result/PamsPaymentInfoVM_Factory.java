/*
 * Builds PamsPaymentInfoVM objects. get resolves eight providers for the constructor, then six
 * more for members that BaseVM_MembersInjector and PaymentResultInfoVM_MembersInjector set on the
 * new object. The member setters are the static methods of PaymentResultInfoVM_MembersInjector,
 * which take a PaymentResultInfoVM, so PamsPaymentInfoVM must be a subtype of it for this to
 * compile. All fourteen providers stay unresolved until get, which asks each one once per call.
 */
package wallet.ui.payment.result;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import storage.prefs.AppPreferences;
import storage.repo.BalanceSourceRepo;

import wallet.interactors.payment.TransactionPaidViaDetailUseCase;
import wallet.interactors.payment.TransactionReceiverDetailUseCase;
import wallet.repository.AccountRepository;
import wallet.repository.FavoritesRepository;
import wallet.repository.PaymentRepo;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;

public final class PamsPaymentInfoVM_Factory implements Factory<PamsPaymentInfoVM> {
  private final Provider<ServiceRepository> serviceRepoProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<PaymentRepo> paymentRepositoryProvider;

  private final Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider;

  private final Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  /**
   * There are two ServerErrorHandler providers. This one feeds the constructor argument
   * errorHandler, while serverErrorHandlerProvider feeds BaseVM_MembersInjector after
   * construction. Whether both yield the same object depends on the binding behind them, not on
   * this class.
   */
  private final Provider<ServerErrorHandler> errorHandlerProvider;

  /**
   * Typed Provider<SchedulerProvider>; its get() result, the SchedulerProvider itself, is what
   * reaches the constructor.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<FavoritesRepository> favRepoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  /**
   * The two ServerErrorHandler parameters share a type, so swapping them at a call site still
   * compiles; keep errorHandlerProvider before serverErrorHandlerProvider as declared here.
   */
  public PamsPaymentInfoVM_Factory(
      Provider<ServiceRepository> serviceRepoProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<PaymentRepo> paymentRepositoryProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<ServerErrorHandler> errorHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<FavoritesRepository> favRepoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider) {
    this.serviceRepoProvider = serviceRepoProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.transactionPaidViaDetailUseCaseProvider = transactionPaidViaDetailUseCaseProvider;
    this.transactionReceiverDetailUseCaseProvider = transactionReceiverDetailUseCaseProvider;
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.favRepoProvider = favRepoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override 
  public PamsPaymentInfoVM get() {
    // The argument order must match newInstance exactly: errorHandlerProvider goes seventh, before
    // schedulerProvider, and serverErrorHandlerProvider is not used until the next line.
    PamsPaymentInfoVM instance = newInstance(serviceRepoProvider.get(), balanceSourceRepoProvider.get(), paymentRepositoryProvider.get(), transactionPaidViaDetailUseCaseProvider.get(), transactionReceiverDetailUseCaseProvider.get(), serviceAvailabilityRepositoryProvider.get(), errorHandlerProvider.get(), schedulerProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    // The fields declared in PaymentResultInfoVM are assigned only from here on, so the
    // constructor cannot rely on any of them and has only its eight parameters to work with.
    PaymentResultInfoVM_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PaymentResultInfoVM_MembersInjector.injectFavRepo(instance, favRepoProvider.get());
    PaymentResultInfoVM_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    PaymentResultInfoVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    PaymentResultInfoVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    return instance;
  }

  public static PamsPaymentInfoVM_Factory create(
      Provider<ServiceRepository> serviceRepoProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<PaymentRepo> paymentRepositoryProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<ServerErrorHandler> errorHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<FavoritesRepository> favRepoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider) {
    return new PamsPaymentInfoVM_Factory(serviceRepoProvider, balanceSourceRepoProvider, paymentRepositoryProvider, transactionPaidViaDetailUseCaseProvider, transactionReceiverDetailUseCaseProvider, serviceAvailabilityRepositoryProvider, errorHandlerProvider, schedulerProvider, serverErrorHandlerProvider, analyticsProvider, favRepoProvider, accountRepositoryProvider, resourcesProvider, appPrefsProvider);
  }

  /**
   * Creates the object with its constructor dependencies only. The six members set in get stay
   * unassigned unless a caller afterwards runs PamsPaymentInfoVM_MembersInjector on it.
   */
  public static PamsPaymentInfoVM newInstance(ServiceRepository serviceRepo,
      BalanceSourceRepo balanceSourceRepo, PaymentRepo paymentRepository,
      TransactionPaidViaDetailUseCase transactionPaidViaDetailUseCase,
      TransactionReceiverDetailUseCase transactionReceiverDetailUseCase,
      ServiceAvailabilityRepository serviceAvailabilityRepository, ServerErrorHandler errorHandler,
      SchedulerProvider schedulerProvider) {
    return new PamsPaymentInfoVM(serviceRepo, balanceSourceRepo, paymentRepository, transactionPaidViaDetailUseCase, transactionReceiverDetailUseCase, serviceAvailabilityRepository, errorHandler, schedulerProvider);
  }
}
