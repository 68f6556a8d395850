/*
 * Injects all six dependency fields of an already built PamsPaymentConfirmVM, as a Dagger
 * MembersInjector. The server error handler, resources and app preferences are set through the
 * static setters of BaseVM_MembersInjector and ConfirmPaymentVM_MembersInjector, and the payment
 * repository and two use cases through the static methods here. PamsPaymentConfirmVM_Factory calls
 * those same three methods right after constructing an instance, so their names and parameter
 * types are shared with it.
 */
package wallet.ui.payment.confirmation;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.interactors.payment.TransactionPaidViaDetailUseCase;
import wallet.interactors.payment.TransactionReceiverDetailUseCase;
import wallet.repository.PaymentRepo;

public final class PamsPaymentConfirmVM_MembersInjector
    implements MembersInjector<PamsPaymentConfirmVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider;

  private final Provider<TransactionReceiverDetailUseCase>
      transactionReceiverDetailUseCaseProvider;

  /**
   * Only stores the six providers; none is queried until injectMembers runs.
   */
  public PamsPaymentConfirmVM_MembersInjector(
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

  public static MembersInjector<PamsPaymentConfirmVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
    return new PamsPaymentConfirmVM_MembersInjector(
        serverErrorHandlerProvider,
        resourcesProvider,
        appPrefsProvider,
        paymentRepoProvider,
        transactionPaidViaDetailUseCaseProvider,
        transactionReceiverDetailUseCaseProvider);
  }

  @Override
  public void injectMembers(PamsPaymentConfirmVM instance) {
    // The fields set through other classes' setters come first and this class's own setters after,
    // matching the order in PamsPaymentConfirmVM_Factory.get; each provider's get() is called once
    // per injection.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    injectPaymentRepo(instance, paymentRepoProvider.get());
    injectTransactionPaidViaDetailUseCase(instance, transactionPaidViaDetailUseCaseProvider.get());
    injectTransactionReceiverDetailUseCase(
        instance, transactionReceiverDetailUseCaseProvider.get());
  }

  /**
   * Writes the field directly with no null check, so paymentRepo must not be private in
   * PamsPaymentConfirmVM, and a null argument leaves the field null.
   */
  public static void injectPaymentRepo(PamsPaymentConfirmVM instance, PaymentRepo paymentRepo) {
    instance.paymentRepo = paymentRepo;
  }

  /**
   * Called from both injectMembers and PamsPaymentConfirmVM_Factory.get, so changing its signature
   * affects both paths that populate the view model.
   */
  public static void injectTransactionPaidViaDetailUseCase(
      PamsPaymentConfirmVM instance,
      TransactionPaidViaDetailUseCase transactionPaidViaDetailUseCase) {
    instance.transactionPaidViaDetailUseCase = transactionPaidViaDetailUseCase;
  }

  /**
   * Like the other setters here, it assigns the value it is given without checks; the same call is
   * made from PamsPaymentConfirmVM_Factory.get.
   */
  public static void injectTransactionReceiverDetailUseCase(
      PamsPaymentConfirmVM instance,
      TransactionReceiverDetailUseCase transactionReceiverDetailUseCase) {
    instance.transactionReceiverDetailUseCase = transactionReceiverDetailUseCase;
  }
}
