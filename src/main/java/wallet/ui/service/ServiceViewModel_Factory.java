/*
 * Builds ServiceViewModel objects for Dagger in two steps. Each get call reads the repository,
 * preferences and dynamic feature providers, passes their values to the constructor through
 * newInstance, and then sets the server error handler through BaseVM_MembersInjector. The handler
 * is not a constructor argument, so it can only be set once the object exists.
 */
package wallet.ui.service;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;
import storage.repo.AppDynamicFeatureRepo;

import wallet.repository.ServiceRepository;

public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  /**
   * Holds the provider for the ServiceRepository that becomes the first constructor argument.
   */
  private final Provider<ServiceRepository> repoProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ServiceViewModel_Factory(Provider<ServiceRepository> repoProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
    this.appDynamicFeatureRepoProvider = appDynamicFeatureRepoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ServiceViewModel get() {
    // Every provider is asked again on each get call, so whether view models share these
    // dependencies depends on how the providers are scoped. The argument order must match the
    // ServiceViewModel constructor.
    ServiceViewModel instance = newInstance(repoProvider.get(), prefsProvider.get(), appDynamicFeatureRepoProvider.get());
    // This step must follow construction because it needs the instance. Leaving it out would leave
    // the error handler unset.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get runs.
   */
  public static ServiceViewModel_Factory create(Provider<ServiceRepository> repoProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<AppDynamicFeatureRepo> appDynamicFeatureRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ServiceViewModel_Factory(repoProvider, prefsProvider, appDynamicFeatureRepoProvider, serverErrorHandlerProvider);
  }

  /**
   * Builds with values that are already resolved and does not set the error handler, so callers of
   * this method must inject it themselves.
   */
  public static ServiceViewModel newInstance(ServiceRepository repo, AppPreferences prefs,
      AppDynamicFeatureRepo appDynamicFeatureRepo) {
    return new ServiceViewModel(repo, prefs, appDynamicFeatureRepo);
  }
}
