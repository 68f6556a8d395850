/*
 * Builds RequestApplicationVm objects from a special tariff repository, a location repository,
 * Resources and a SchedulerProvider, then sets two server error handler members. get() fetches the
 * four constructor values and calls newInstance. Only then does it pass the object to
 * BaseVM_MembersInjector and BaseViewModel_MembersInjector, in that order. The constructor and
 * create() just keep the six providers, and newInstance builds the view model from plain values
 * without member injection.
 */
package kg.o.nurtelecom.ui.services.tariff.special_tariffs.request;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.network_api.location.repositories.LocationRepository;
import kg.o.nurtelecom.repository.service.SpecialTariffRepository;

public final class RequestApplicationVm_Factory implements Factory<RequestApplicationVm> {
  private final Provider<SpecialTariffRepository> repositoryProvider;

  private final Provider<LocationRepository> locationProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Holds a Provider of SchedulerProvider. get() unwraps it, so the view model receives the
   * SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public RequestApplicationVm_Factory(Provider<SpecialTariffRepository> repositoryProvider,
      Provider<LocationRepository> locationProvider, Provider<Resources> resourcesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationProvider = locationProvider;
    this.resourcesProvider = resourcesProvider;
    this.schedulerProvider = schedulerProvider;
    this.baseVMServerErrorHandlerProvider = baseVMServerErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  @Override
  public RequestApplicationVm get() {
    // Argument order follows the RequestApplicationVm constructor: repository, location,
    // resources, scheduler. The two error handler providers are not read at this step.
    RequestApplicationVm instance = newInstance(repositoryProvider.get(), locationProvider.get(), resourcesProvider.get(), schedulerProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVMServerErrorHandlerProvider.get());
    // Both member steps must follow construction. Each pulls its own ServerErrorHandler, so the
    // two handlers may differ if their providers are bound differently.
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static RequestApplicationVm_Factory create(
      Provider<SpecialTariffRepository> repositoryProvider,
      Provider<LocationRepository> locationProvider, Provider<Resources> resourcesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> baseVMServerErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new RequestApplicationVm_Factory(repositoryProvider, locationProvider, resourcesProvider, schedulerProvider, baseVMServerErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  public static RequestApplicationVm newInstance(SpecialTariffRepository repository,
      LocationRepository location, Resources resources, SchedulerProvider schedulerProvider) {
    return new RequestApplicationVm(repository, location, resources, schedulerProvider);
  }
}
