/*
 * Builds ServiceSubcategoryViewModel objects. get() constructs one from a ServiceRepository and an
 * AnalyticsSender, then passes one ServerErrorHandler to BaseVM_MembersInjector and another to
 * BaseViewModel_MembersInjector. The four providers are stored at construction and each is asked
 * once per get() call. newInstance holds the constructor call alone, so the argument order,
 * repository then analytics, is fixed in one place.
 */
package kg.o.nurtelecom.ui.services.service.subcategory;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.ServiceRepository;

public final class ServiceSubcategoryViewModel_Factory implements Factory<ServiceSubcategoryViewModel> {
  private final Provider<ServiceRepository> repoProvider;

  /**
   * A constructor argument, unlike the two handlers, which reach the instance only after it
   * exists.
   */
  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  /**
   * Same type as the provider above but a separate source; which injector gets which depends only
   * on parameter position in the constructor and in create().
   */
  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public ServiceSubcategoryViewModel_Factory(Provider<ServiceRepository> repoProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  @Override
  public ServiceSubcategoryViewModel get() {
    // Repository and analytics are drawn in constructor order, and an exception from either
    // provider stops the call before any handler is fetched.
    ServiceSubcategoryViewModel instance = newInstance(repoProvider.get(), analyticsProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    return instance;
  }

  public static ServiceSubcategoryViewModel_Factory create(Provider<ServiceRepository> repoProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new ServiceSubcategoryViewModel_Factory(repoProvider, analyticsProvider, baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  public static ServiceSubcategoryViewModel newInstance(ServiceRepository repo,
      AnalyticsSender analytics) {
    return new ServiceSubcategoryViewModel(repo, analytics);
  }
}
