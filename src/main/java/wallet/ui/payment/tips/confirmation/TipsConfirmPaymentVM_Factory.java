/*
 * Builds TipsConfirmPaymentVM objects. Each get() constructs one with the no-argument constructor
 * and then sets six dependencies taken from stored providers. Fields are assigned through static
 * helpers named for BaseVM, ConfirmPaymentVM and PamsPaymentConfirmVM, in that order. The
 * providers are saved by the constructor or by create() and are only called inside get(), once
 * each per new instance.
 */
package wallet.ui.payment.tips.confirmation;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.interactors.payment.TransactionPaidViaDetailUseCase;
import wallet.interactors.payment.TransactionReceiverDetailUseCase;
import wallet.repository.PaymentRepo;
import wallet.ui.payment.confirmation.ConfirmPaymentVM_MembersInjector;
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM_MembersInjector;

public final class TipsConfirmPaymentVM_Factory implements Factory<TipsConfirmPaymentVM> {
  /**
   * The six provider fields are final and unchecked. A null provider only fails with a
   * NullPointerException when get() reaches it.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider;

  private final Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider;

  public TipsConfirmPaymentVM_Factory(Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> appPrefsProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.transactionPaidViaDetailUseCaseProvider = transactionPaidViaDetailUseCaseProvider;
    this.transactionReceiverDetailUseCaseProvider = transactionReceiverDetailUseCaseProvider;
  }

  /**
   * Each call yields a separate view model. The payment repository and the two use cases are
   * shared between instances only if their providers return the same object.
   */
  @Override
  public TipsConfirmPaymentVM get() {
    TipsConfirmPaymentVM instance = newInstance();
    // The constructor has already run at this point, so none of these six values is visible to
    // constructor code. A provider that throws here means the half-filled instance is never
    // returned.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionPaidViaDetailUseCase(instance, transactionPaidViaDetailUseCaseProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionReceiverDetailUseCase(instance, transactionReceiverDetailUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that only stores the providers and asks none of them for
   * a value.
   */
  public static TipsConfirmPaymentVM_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> appPrefsProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
    return new TipsConfirmPaymentVM_Factory(serverErrorHandlerProvider, resourcesProvider, appPrefsProvider, paymentRepoProvider, transactionPaidViaDetailUseCaseProvider, transactionReceiverDetailUseCaseProvider);
  }

  /**
   * Creates the view model with none of its six dependencies set.
   */
  public static TipsConfirmPaymentVM newInstance() {
    return new TipsConfirmPaymentVM();
  }
}
