/*
 * Creates GovServicesVM view models from a repository, Android Resources and app-wide preferences,
 * then attaches a ServerErrorHandler. Unlike the other view model factories here it takes a third
 * constructor dependency, AppPreferences, which is a different type from the repository's own
 * preference store. get resolves all providers anew on each call and always sets the error handler
 * after construction, so callers of get receive a fully injected view model.
 */
package kg.o.gov_service.ui.list;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.gov_service.repo.GovServiceRepository;

import storage.prefs.AppPreferences;

public final class GovServicesVM_Factory implements Factory<GovServicesVM> {
  private final Provider<GovServiceRepository> govServiceRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public GovServicesVM_Factory(Provider<GovServiceRepository> govServiceRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.govServiceRepositoryProvider = govServiceRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public GovServicesVM get() {
    // The three provider results are passed in constructor order (repository, resources,
    // preferences); swapping them would not compile, since each has a distinct type.
    GovServicesVM instance = newInstance(govServiceRepositoryProvider.get(), resourcesProvider.get(), prefsProvider.get());
    // Runs after newInstance because the handler is a base view model field, not a constructor
    // parameter.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static GovServicesVM_Factory create(
      Provider<GovServiceRepository> govServiceRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new GovServicesVM_Factory(govServiceRepositoryProvider, resourcesProvider, prefsProvider, serverErrorHandlerProvider);
  }

  /**
   * Builds the view model without the error handler; callers using this directly must set it
   * themselves.
   */
  public static GovServicesVM newInstance(GovServiceRepository govServiceRepository,
      Resources resources, AppPreferences prefs) {
    return new GovServicesVM(govServiceRepository, resources, prefs);
  }
}
