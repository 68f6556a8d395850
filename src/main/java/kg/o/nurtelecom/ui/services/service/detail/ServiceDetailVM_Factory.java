/*
 * Creates ServiceDetailVM objects for Dagger from six providers. get() asks the first four for a
 * ServiceRepository, a WhereServiceRepository, AppPreferences and an AnalyticsSender, passes them
 * to the constructor in that order, then supplies two ServerErrorHandler values through the BaseVM
 * and BaseViewModel injectors. create() and the constructor only store providers, so no dependency
 * is resolved until get() runs, and each get() queries every provider again.
 */
package kg.o.nurtelecom.ui.services.service.detail;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.ServiceRepository;
import kg.o.nurtelecom.repository.service.WhereServiceRepository;

import storage.prefs.AppPreferences;

public final class ServiceDetailVM_Factory implements Factory<ServiceDetailVM> {
  private final Provider<ServiceRepository> repoProvider;

  private final Provider<WhereServiceRepository> whereRepoProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public ServiceDetailVM_Factory(Provider<ServiceRepository> repoProvider,
      Provider<WhereServiceRepository> whereRepoProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.whereRepoProvider = whereRepoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  @Override
  public ServiceDetailVM get() {
    // Provider arguments are evaluated left to right before the constructor runs, so if any
    // provider throws, no instance exists and neither injector is called.
    ServiceDetailVM instance = newInstance(repoProvider.get(), whereRepoProvider.get(), appPreferencesProvider.get(), analyticsProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Parameter order must match the constructor's; the two ServerErrorHandler providers share a
   * type, so swapping them compiles and only changes which one feeds each injector.
   */
  public static ServiceDetailVM_Factory create(Provider<ServiceRepository> repoProvider,
      Provider<WhereServiceRepository> whereRepoProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new ServiceDetailVM_Factory(repoProvider, whereRepoProvider, appPreferencesProvider, analyticsProvider, baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  /**
   * Constructor only; neither handler is injected on this path.
   */
  public static ServiceDetailVM newInstance(ServiceRepository repo,
      WhereServiceRepository whereRepo, AppPreferences appPreferences, AnalyticsSender analytics) {
    return new ServiceDetailVM(repo, whereRepo, appPreferences, analytics);
  }
}
