/*
 * Builds AddNumberVM objects from four constructor dependencies: a WhereServiceRepository, a
 * ServiceRepository, an AnalyticsSender and Resources. It then passes two ServerErrorHandler
 * values through BaseVM_MembersInjector and BaseViewModel_MembersInjector. The constructor and
 * create() store six providers without calling any of them. get() asks each one once per call,
 * constructor inputs first and handlers afterwards, while newInstance is the constructor call
 * alone and leaves out both handler steps.
 */
package kg.o.nurtelecom.ui.services.service.where.add_number;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.ServiceRepository;
import kg.o.nurtelecom.repository.service.WhereServiceRepository;

public final class AddNumberVM_Factory implements Factory<AddNumberVM> {
  /**
   * Two repository providers of different types sit side by side; their order here matches the
   * AddNumberVM constructor, which takes the where-repository first.
   */
  private final Provider<WhereServiceRepository> repoWhereProvider;

  private final Provider<ServiceRepository> repoServiceProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  /**
   * Fourth and last constructor input, drawn after analytics.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public AddNumberVM_Factory(Provider<WhereServiceRepository> repoWhereProvider,
      Provider<ServiceRepository> repoServiceProvider,
      Provider<AnalyticsSender> analyticsProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.repoWhereProvider = repoWhereProvider;
    this.repoServiceProvider = repoServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  @Override
  public AddNumberVM get() {
    // Provider calls run left to right inside the argument list. An exception from any of them
    // leaves no instance, and the handler steps below run only once construction has succeeded.
    AddNumberVM instance = newInstance(repoWhereProvider.get(), repoServiceProvider.get(), analyticsProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    return instance;
  }

  public static AddNumberVM_Factory create(Provider<WhereServiceRepository> repoWhereProvider,
      Provider<ServiceRepository> repoServiceProvider,
      Provider<AnalyticsSender> analyticsProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    // Argument order mirrors the constructor; the last two share a type, so swapping them would
    // still compile and would cross the two injections.
    return new AddNumberVM_Factory(repoWhereProvider, repoServiceProvider, analyticsProvider, resourcesProvider, baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  public static AddNumberVM newInstance(WhereServiceRepository repoWhere,
      ServiceRepository repoService, AnalyticsSender analytics, Resources resources) {
    return new AddNumberVM(repoWhere, repoService, analytics, resources);
  }
}
