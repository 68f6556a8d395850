/*
 * Supplies RegistrarVM objects for Dagger, passing a registrar repository, a location repository,
 * Resources, an analytics sender and a scheduler provider as constructor arguments. The providers
 * are only stored at creation. get() resolves all five, builds the view model through newInstance,
 * and then injects the ServerErrorHandler via BaseVM_MembersInjector. Each get() call fetches from
 * every provider again, so whether two view models share a dependency is decided by the providers'
 * scoping.
 */
package registrar.ui;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.network_api.location.repositories.LocationRepository;

import registrar.domain.repository.RegistrarRepository;

public final class RegistrarVM_Factory implements Factory<RegistrarVM> {
  private final Provider<RegistrarRepository> repositoryProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public RegistrarVM_Factory(Provider<RegistrarRepository> repositoryProvider,
      Provider<LocationRepository> locationRepoProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public RegistrarVM get() {
    // Argument order must match the RegistrarVM constructor call in newInstance: repository,
    // location repository, resources, analytics, scheduler.
    RegistrarVM instance = newInstance(repositoryProvider.get(), locationRepoProvider.get(), resourcesProvider.get(), analyticsProvider.get(), schedulerProvider.get());
    // This runs after construction, so the handler cannot be used from within the RegistrarVM
    // constructor.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, which stores the six providers without
   * calling any of them.
   */
  public static RegistrarVM_Factory create(Provider<RegistrarRepository> repositoryProvider,
      Provider<LocationRepository> locationRepoProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new RegistrarVM_Factory(repositoryProvider, locationRepoProvider, resourcesProvider, analyticsProvider, schedulerProvider, serverErrorHandlerProvider);
  }

  public static RegistrarVM newInstance(RegistrarRepository repository,
      LocationRepository locationRepo, Resources resources, AnalyticsSender analytics,
      SchedulerProvider schedulerProvider) {
    return new RegistrarVM(repository, locationRepo, resources, analytics, schedulerProvider);
  }
}
