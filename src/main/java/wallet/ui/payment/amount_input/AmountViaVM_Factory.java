/*
 * Builds AmountViaVM view models for Dagger. Each get() call constructs a new instance from the
 * payment repository provider. It then sets the inherited server error handler through
 * BaseVM_MembersInjector, so that handler is set only after the constructor returns.
 */
package wallet.ui.payment.amount_input;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.repository.PaymentRepo;

public final class AmountViaVM_Factory implements Factory<AmountViaVM> {
  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AmountViaVM_Factory(
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public AmountViaVM get() {
    // The repository is the only constructor argument. The error handler provider is read only
    // after construction.
    AmountViaVM instance = newInstance(paymentRepoProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static AmountViaVM_Factory create(
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AmountViaVM_Factory(paymentRepoProvider, serverErrorHandlerProvider);
  }

  public static AmountViaVM newInstance(PaymentRepo paymentRepo) {
    return new AmountViaVM(paymentRepo);
  }
}
