/*
 * Builds TipsSMSConfirmationVM objects for Dagger. The view model is made with its no-argument
 * constructor, and then six dependencies are written into it, each taken from its own Provider at
 * that moment. The constructor or create stores the providers once, and every get call reads them
 * again. So each call yields a new view model whose dependencies are whatever the providers return
 * at that time.
 */
package wallet.ui.payment.tips.sms_confirmation;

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

/**
 * Holds one Provider per injected member. None of them feeds the view model's constructor, which
 * takes no arguments, so every dependency reaches the object only through the injection helpers.
 */
public final class TipsSMSConfirmationVM_Factory implements Factory<TipsSMSConfirmationVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<TransactionPaidViaDetailUseCase>
      transactionPaidViaDetailUseCaseProvider;

  private final Provider<TransactionReceiverDetailUseCase>
      transactionReceiverDetailUseCaseProvider;

  public TipsSMSConfirmationVM_Factory(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // resolved until get runs.
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.transactionPaidViaDetailUseCaseProvider = transactionPaidViaDetailUseCaseProvider;
    this.transactionReceiverDetailUseCaseProvider = transactionReceiverDetailUseCaseProvider;
  }

  @Override
  public TipsSMSConfirmationVM get() {
    // The object is built before anything is injected. Code in the TipsSMSConfirmationVM
    // constructor therefore runs while all six members are still unset.
    TipsSMSConfirmationVM instance = newInstance();
    // Injection follows a fixed order: first the BaseVM error handler, then the two
    // ConfirmPaymentVM members, then the three PamsPaymentConfirmVM members.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionPaidViaDetailUseCase(instance, transactionPaidViaDetailUseCaseProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionReceiverDetailUseCase(instance, transactionReceiverDetailUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry that forwards the six providers to the constructor in the same order, without
   * calling any of them.
   */
  public static TipsSMSConfirmationVM_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
    return new TipsSMSConfirmationVM_Factory(serverErrorHandlerProvider, resourcesProvider, appPrefsProvider, paymentRepoProvider, transactionPaidViaDetailUseCaseProvider, transactionReceiverDetailUseCaseProvider);
  }

  /**
   * Returns a bare view model with none of the six members set. Callers that bypass get must
   * inject them, for example through TipsSMSConfirmationVM_MembersInjector.
   */
  public static TipsSMSConfirmationVM newInstance() {
    return new TipsSMSConfirmationVM();
  }
}
