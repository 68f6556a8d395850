/*
 * Builds UnpaidBillVM for Dagger by handing six resolved dependencies to its constructor: the
 * account, service, payment, traffic fine and municipal repositories plus Resources. It then sets
 * the ServerErrorHandler through the BaseVM injector helper. The providers are stored when the
 * factory is made and resolved only inside get, once per view model. Since the handler is set
 * after construction, the view model's constructor runs while it is still unset.
 */
package wallet.ui.unpaid.unpaid_bills;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import fines.domain.repository.TrafficFineRepository;

import javax.inject.Provider;

import o.municipal.repo.MunicipalRepository;

import wallet.repository.AccountRepository;
import wallet.repository.PaymentRepo;
import wallet.repository.ServiceRepository;

public final class UnpaidBillVM_Factory implements Factory<UnpaidBillVM> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<TrafficFineRepository> trafficFineRepositoryProvider;

  private final Provider<MunicipalRepository> municipalRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Only stores the seven providers, so making the factory does not create any repository.
   */
  public UnpaidBillVM_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TrafficFineRepository> trafficFineRepositoryProvider,
      Provider<MunicipalRepository> municipalRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.trafficFineRepositoryProvider = trafficFineRepositoryProvider;
    this.municipalRepositoryProvider = municipalRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public UnpaidBillVM get() {
    // For one get call the providers are asked in this order: account, service, payment, traffic
    // fine, municipal, Resources, and then the error handler. A provider that throws stops the
    // build before any later one is asked.
    UnpaidBillVM instance =
        newInstance(
            accountRepositoryProvider.get(),
            serviceRepositoryProvider.get(),
            paymentRepoProvider.get(),
            trafficFineRepositoryProvider.get(),
            municipalRepositoryProvider.get(),
            resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static UnpaidBillVM_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<PaymentRepo> paymentRepoProvider,
      Provider<TrafficFineRepository> trafficFineRepositoryProvider,
      Provider<MunicipalRepository> municipalRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new UnpaidBillVM_Factory(
        accountRepositoryProvider,
        serviceRepositoryProvider,
        paymentRepoProvider,
        trafficFineRepositoryProvider,
        municipalRepositoryProvider,
        resourcesProvider,
        serverErrorHandlerProvider);
  }

  /**
   * Direct constructor call with no field injection, so an instance made here has no
   * ServerErrorHandler until UnpaidBillVM_MembersInjector or the BaseVM helper sets it.
   */
  public static UnpaidBillVM newInstance(
      AccountRepository accountRepository,
      ServiceRepository serviceRepository,
      PaymentRepo paymentRepo,
      TrafficFineRepository trafficFineRepository,
      MunicipalRepository municipalRepository,
      Resources resources) {
    return new UnpaidBillVM(
        accountRepository,
        serviceRepository,
        paymentRepo,
        trafficFineRepository,
        municipalRepository,
        resources);
  }
}
