/*
 * Creates InvoiceViewModel instances from six providers. Five supply the constructor arguments,
 * including an Android Context and Resources, and the sixth supplies the ServerErrorHandler set
 * afterwards. Every get call resolves all six again and builds a new view model. newInstance
 * performs only the construction, without the handler.
 */
package wallet.ui.invoice;

import android.content.Context;
import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.repository.AccountRepository;
import wallet.repository.PaymentRepo;
import wallet.repository.WithdrawalRepository;

public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  private final Provider<AccountRepository> accRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WithdrawalRepository> withdrawalRepositoryProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Separate from the five constructor providers because its value is applied to the finished
   * object, not passed to the constructor.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public InvoiceViewModel_Factory(Provider<AccountRepository> accRepoProvider,
      Provider<Context> contextProvider,
      Provider<WithdrawalRepository> withdrawalRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.accRepoProvider = accRepoProvider;
    this.contextProvider = contextProvider;
    this.withdrawalRepositoryProvider = withdrawalRepositoryProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // Arguments evaluate left to right, so accRepoProvider is asked first and resourcesProvider
    // fifth; with the handler lookup below, one get call makes six provider calls.
    InvoiceViewModel instance = newInstance(accRepoProvider.get(), contextProvider.get(), withdrawalRepositoryProvider.get(), paymentRepoProvider.get(), resourcesProvider.get());
    // Comes after construction, so anything the InvoiceViewModel constructor runs cannot see the
    // handler yet.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static InvoiceViewModel_Factory create(Provider<AccountRepository> accRepoProvider,
      Provider<Context> contextProvider,
      Provider<WithdrawalRepository> withdrawalRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new InvoiceViewModel_Factory(accRepoProvider, contextProvider, withdrawalRepositoryProvider, paymentRepoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Parameter order must match the InvoiceViewModel constructor exactly; because all five types
   * differ, a mismatch fails to compile rather than silently swapping values.
   */
  public static InvoiceViewModel newInstance(AccountRepository accRepo, Context context,
      WithdrawalRepository withdrawalRepository, PaymentRepo paymentRepo, Resources resources) {
    return new InvoiceViewModel(accRepo, context, withdrawalRepository, paymentRepo, resources);
  }
}
