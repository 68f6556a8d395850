/*
 * Builds InvoiceListVM instances for Dagger from five providers. Four of them feed the
 * constructor, and the fifth supplies the ServerErrorHandler that BaseVM_MembersInjector sets on
 * the object afterwards. The providers are stored once at construction and read again on every
 * get() call. Whether those calls return shared objects depends on how each provider was bound.
 */
package wallet.ui.unpaid_invoices.invoice_list;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.repository.AccountRepository;
import wallet.repository.PaymentRepo;
import wallet.repository.ServiceRepository;

public final class InvoiceListVM_Factory implements Factory<InvoiceListVM> {
  /**
   * Each field holds a provider rather than its value, so nothing is resolved until get() runs.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public InvoiceListVM_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public InvoiceListVM get() {
    // The providers are read in constructor parameter order. The four types all differ, so passing
    // them in the wrong order would not compile.
    InvoiceListVM instance = newInstance(accountRepositoryProvider.get(), serviceRepositoryProvider.get(), paymentRepoProvider.get(), resourcesProvider.get());
    // The handler is set only after the constructor returns, so this factory never gives it to the
    // constructor. Without this call the member would stay unset on the returned instance.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static InvoiceListVM_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new InvoiceListVM_Factory(accountRepositoryProvider, serviceRepositoryProvider, paymentRepoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Calls the constructor only. A caller using it directly must inject the error handler
   * separately, for example through InvoiceListVM_MembersInjector.
   */
  public static InvoiceListVM newInstance(AccountRepository accountRepository,
      ServiceRepository serviceRepository, PaymentRepo paymentRepo, Resources resources) {
    return new InvoiceListVM(accountRepository, serviceRepository, paymentRepo, resources);
  }
}
