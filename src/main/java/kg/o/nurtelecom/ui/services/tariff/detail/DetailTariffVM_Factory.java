/*
 * Builds DetailTariffVM objects for the Dagger graph from seven stored providers. get() fetches
 * six dependencies, passes them to the constructor through newInstance, and then sets the server
 * error handler on the finished object through BaseVM_MembersInjector, so construction always
 * comes before member injection. The constructor and create() only keep the providers, and nothing
 * is fetched until get() runs. newInstance builds the view model from ready values and skips
 * member injection.
 */
package kg.o.nurtelecom.ui.services.tariff.detail;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.service.ServiceRepository;
import kg.o.nurtelecom.repository.service.TariffGroupRepository;
import kg.o.nurtelecom.repository.service.TariffRepository;

/**
 * Holds providers rather than values, so each get() asks every provider again. Whether two view
 * models share a repository or handler depends on how those providers are bound.
 */
public final class DetailTariffVM_Factory implements Factory<DetailTariffVM> {
  private final Provider<TariffRepository> tariffRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TariffGroupRepository> tariffGroupRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  /**
   * Read only after construction, because the handler is set as a member through
   * BaseVM_MembersInjector rather than passed to the constructor.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DetailTariffVM_Factory(Provider<TariffRepository> tariffRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TariffGroupRepository> tariffGroupRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.tariffRepositoryProvider = tariffRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.tariffGroupRepositoryProvider = tariffGroupRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public DetailTariffVM get() {
    // Argument order must match the DetailTariffVM constructor: tariff, service, account, tariff
    // group, resources, analytics. The error handler provider is not used at this step.
    DetailTariffVM instance = newInstance(tariffRepositoryProvider.get(), serviceRepositoryProvider.get(), accountRepositoryProvider.get(), tariffGroupRepositoryProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    // Member injection needs an existing object, so this step can only follow newInstance. Without
    // it the returned view model would not get the handler here.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static DetailTariffVM_Factory create(
      Provider<TariffRepository> tariffRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TariffGroupRepository> tariffGroupRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DetailTariffVM_Factory(tariffRepositoryProvider, serviceRepositoryProvider, accountRepositoryProvider, tariffGroupRepositoryProvider, resourcesProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  public static DetailTariffVM newInstance(TariffRepository tariffRepository,
      ServiceRepository serviceRepository, AccountRepository accountRepository,
      TariffGroupRepository tariffGroupRepository, Resources resources,
      AnalyticsSender analytics) {
    return new DetailTariffVM(tariffRepository, serviceRepository, accountRepository, tariffGroupRepository, resources, analytics);
  }
}
