/*
 * Sets the six injectable members of a TipsSMSConfirmationVM that has already been constructed,
 * for cases where something other than TipsSMSConfirmationVM_Factory creates the object. The
 * injector keeps the same six providers as that factory. It asks each provider for a value every
 * time injectMembers runs, so injecting the same instance twice hands the helpers fresh provider
 * results again.
 */
package wallet.ui.payment.tips.sms_confirmation;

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

/**
 * The fields mirror those of TipsSMSConfirmationVM_Factory one to one. Both lists must change
 * together whenever the set of injected members changes, or one path will leave a member unset.
 */
public final class TipsSMSConfirmationVM_MembersInjector implements MembersInjector<TipsSMSConfirmationVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<TransactionPaidViaDetailUseCase>
      transactionPaidViaDetailUseCaseProvider;

  private final Provider<TransactionReceiverDetailUseCase>
      transactionReceiverDetailUseCaseProvider;

  public TipsSMSConfirmationVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
    // Only stores the providers; no provider is called until injectMembers runs.
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.transactionPaidViaDetailUseCaseProvider = transactionPaidViaDetailUseCaseProvider;
    this.transactionReceiverDetailUseCaseProvider = transactionReceiverDetailUseCaseProvider;
  }

  /**
   * Returns the result typed as the Dagger MembersInjector interface rather than this class. The
   * arguments pass to the constructor in unchanged order.
   */
  public static MembersInjector<TipsSMSConfirmationVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
    return new TipsSMSConfirmationVM_MembersInjector(serverErrorHandlerProvider, resourcesProvider, appPrefsProvider, paymentRepoProvider, transactionPaidViaDetailUseCaseProvider, transactionReceiverDetailUseCaseProvider);
  }

  @Override
  public void injectMembers(TipsSMSConfirmationVM instance) {
    // Performs the same six injections, in the same order, that TipsSMSConfirmationVM_Factory.get
    // performs after construction: the error handler first, then resources and preferences, then
    // the payment repository and the two transaction detail use cases.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionPaidViaDetailUseCase(instance, transactionPaidViaDetailUseCaseProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionReceiverDetailUseCase(instance, transactionReceiverDetailUseCaseProvider.get());
  }
}
