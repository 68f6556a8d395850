/*
 * Builds a TipsConfirmPaymentVM for Dagger by creating it with a no-argument constructor and then
 * filling six dependencies through field-injection helpers. The constructor and create only store
 * the six providers, and nothing is resolved until get runs, which asks each provider once per
 * call. The helpers for BaseVM, ConfirmPaymentVM and PamsPaymentConfirmVM run in that order, the
 * same sequence TipsConfirmPaymentVM_MembersInjector uses, so an instance built here ends up with
 * the same dependencies set as one injected there.
 */
package wallet.ui.payment.tips;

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
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider;

  private final Provider<TransactionReceiverDetailUseCase>
      transactionReceiverDetailUseCaseProvider;

  /**
   * Stores the providers without calling them, so making the factory creates no dependency, and a
   * null provider fails only later, when get dereferences it.
   */
  public TipsConfirmPaymentVM_Factory(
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
  public TipsConfirmPaymentVM get() {
    // The view model starts out empty, so none of the six dependencies are set while its
    // constructor runs and each is assigned by the calls that follow.
    TipsConfirmPaymentVM instance = newInstance();
    // Each provider is asked once per view model built, and whether two view models share a value
    // depends on how that provider is scoped.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    ConfirmPaymentVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    ConfirmPaymentVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectPaymentRepo(instance, paymentRepoProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionPaidViaDetailUseCase(
        instance, transactionPaidViaDetailUseCaseProvider.get());
    PamsPaymentConfirmVM_MembersInjector.injectTransactionReceiverDetailUseCase(
        instance, transactionReceiverDetailUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point used in place of the constructor, taking the providers in the same order
   * and adding nothing else.
   */
  public static TipsConfirmPaymentVM_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TransactionPaidViaDetailUseCase> transactionPaidViaDetailUseCaseProvider,
      Provider<TransactionReceiverDetailUseCase> transactionReceiverDetailUseCaseProvider) {
    return new TipsConfirmPaymentVM_Factory(
        serverErrorHandlerProvider,
        resourcesProvider,
        appPrefsProvider,
        paymentRepoProvider,
        transactionPaidViaDetailUseCaseProvider,
        transactionReceiverDetailUseCaseProvider);
  }

  /**
   * Returns a view model with no dependencies injected, so a caller using this directly must run
   * the members injector or the six inject calls itself before use.
   */
  public static TipsConfirmPaymentVM newInstance() {
    return new TipsConfirmPaymentVM();
  }
}
