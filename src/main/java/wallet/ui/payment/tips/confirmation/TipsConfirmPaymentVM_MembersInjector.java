/*
 * Fills the six dependency fields of a TipsConfirmPaymentVM that was constructed elsewhere. It
 * makes the same assignments, in the same order, as TipsConfirmPaymentVM_Factory.get(), but never
 * creates the object. Providers are stored once and asked for a value on each injectMembers call.
 */
package wallet.ui.payment.tips.confirmation;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.interactors.payment.TransactionPaidViaDetailUseCase;
import wallet.interactors.payment.TransactionReceiverDetailUseCase;
import wallet.repository.PaymentRepo;
import wallet.ui.payment.confirmation.ConfirmPaymentVM_MembersInjector;
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM_MembersInjector;

public final class TipsConfirmPaymentVM_MembersInjector implements MembersInjector<TipsConfirmPaymentVM> {
  /**
   * Providers are final and not null-checked. A null one only fails when injectMembers calls its
   * get().
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider;

  private final Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider;

  public TipsConfirmPaymentVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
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
   * Returns the injector as a MembersInjector without touching any provider.
   */
  public static MembersInjector<TipsConfirmPaymentVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> appPrefsProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
    return new TipsConfirmPaymentVM_MembersInjector(serverErrorHandlerProvider, resourcesProvider, appPrefsProvider, paymentRepoProvider, transactionPaidViaDetailUseCaseProvider, transactionReceiverDetailUseCaseProvider);
  }

  /**
   * Repeated calls on one instance fetch all six values again and overwrite the earlier ones.
   */
  @Override
  public void injectMembers(TipsConfirmPaymentVM instance) {
    // Assignment order is BaseVM, then ConfirmPaymentVM, then PamsPaymentConfirmVM. If a provider
    // throws midway, the fields already set keep their new values and the rest stay as they were.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionPaidViaDetailUseCase(instance, transactionPaidViaDetailUseCaseProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionReceiverDetailUseCase(instance, transactionReceiverDetailUseCaseProvider.get());
  }
}
