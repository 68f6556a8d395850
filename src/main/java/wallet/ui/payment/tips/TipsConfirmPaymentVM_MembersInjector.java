/*
 * Fills the six injected fields of an already created TipsConfirmPaymentVM, for cases where the
 * object was not built through TipsConfirmPaymentVM_Factory. It holds the same six providers as
 * that factory and resolves them only inside injectMembers, calling them in the same order and
 * through the same helpers, so both paths leave an instance in the same state. Each injectMembers
 * call resolves every provider again, so injecting one instance twice asks each provider twice.
 */
package wallet.ui.payment.tips;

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

public final class TipsConfirmPaymentVM_MembersInjector
    implements MembersInjector<TipsConfirmPaymentVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider;

  private final Provider<TransactionReceiverDetailUseCase>
      transactionReceiverDetailUseCaseProvider;

  /**
   * Keeps the providers unresolved, so no dependency is created until injectMembers runs.
   */
  public TipsConfirmPaymentVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider,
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
   * Same as the constructor but typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<TipsConfirmPaymentVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
    return new TipsConfirmPaymentVM_MembersInjector(
        serverErrorHandlerProvider,
        resourcesProvider,
        appPrefsProvider,
        paymentRepoProvider,
        transactionPaidViaDetailUseCaseProvider,
        transactionReceiverDetailUseCaseProvider);
  }

  /**
   * The ServerErrorHandler goes in first through the BaseVM helper, then Resources and preferences
   * through the ConfirmPaymentVM helper, and last the repository and both use cases through the
   * PamsPaymentConfirmVM helper.
   */
  @Override
  public void injectMembers(TipsConfirmPaymentVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionPaidViaDetailUseCase(
        instance, transactionPaidViaDetailUseCaseProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionReceiverDetailUseCase(
        instance, transactionReceiverDetailUseCaseProvider.get());
  }
}
