/*
 * Builds a fully populated PamsPaymentConfirmVM on each get() call, as a Dagger Factory. It
 * creates the object with its no-argument constructor and then fills six fields, reusing the
 * static setters of BaseVM_MembersInjector, ConfirmPaymentVM_MembersInjector and
 * PamsPaymentConfirmVM_MembersInjector instead of holding a MembersInjector. Its six providers
 * match those of PamsPaymentConfirmVM_MembersInjector one for one, so both set the same fields in
 * the same order.
 */
package wallet.ui.payment.confirmation;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.interactors.payment.TransactionPaidViaDetailUseCase;
import wallet.interactors.payment.TransactionReceiverDetailUseCase;
import wallet.repository.PaymentRepo;

public final class PamsPaymentConfirmVM_Factory implements Factory<PamsPaymentConfirmVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider;

  private final Provider<TransactionReceiverDetailUseCase>
      transactionReceiverDetailUseCaseProvider;

  public PamsPaymentConfirmVM_Factory(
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

  @Override
  public PamsPaymentConfirmVM get() {
    // The constructor runs before any field below is set, so code in PamsPaymentConfirmVM's
    // constructor would still see these dependencies as null.
    PamsPaymentConfirmVM instance = newInstance();
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    // A PamsPaymentConfirmVM is passed where a ConfirmPaymentVM is expected, so the inherited
    // resources and app preferences fields are written by the parent's setters.
    ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    // Every call to get() asks each provider again and returns a new view model, so two calls give
    // two separate instances.
    PamsPaymentConfirmVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionPaidViaDetailUseCase(
        instance, transactionPaidViaDetailUseCaseProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionReceiverDetailUseCase(
        instance, transactionReceiverDetailUseCaseProvider.get());
    return instance;
  }

  public static PamsPaymentConfirmVM_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
    return new PamsPaymentConfirmVM_Factory(
        serverErrorHandlerProvider,
        resourcesProvider,
        appPrefsProvider,
        paymentRepoProvider,
        transactionPaidViaDetailUseCaseProvider,
        transactionReceiverDetailUseCaseProvider);
  }

  /**
   * Public and static so a caller can build a bare instance without any providers; the result has
   * none of its injected fields set.
   */
  public static PamsPaymentConfirmVM newInstance() {
    return new PamsPaymentConfirmVM();
  }
}
