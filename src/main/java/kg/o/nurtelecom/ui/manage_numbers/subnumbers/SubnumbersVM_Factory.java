/*
 * Builds SubnumbersVM objects for Dagger. The factory passes a SubnumbersRepo, Resources,
 * AppPreferences and an AnalyticsSender to the constructor, then sets a single ServerErrorHandler
 * through the BaseVM setter. Only the BaseVM setter is applied here.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo;

import storage.prefs.AppPreferences;

public final class SubnumbersVM_Factory implements Factory<SubnumbersVM> {
  private final Provider<SubnumbersRepo> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SubnumbersVM_Factory(Provider<SubnumbersRepo> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public SubnumbersVM get() {
    // The arguments are passed in constructor order: repository, resources, preferences,
    // analytics. Reordering the fields has no effect, but reordering these calls would mismatch
    // the parameters of the same type position.
    SubnumbersVM instance = newInstance(repositoryProvider.get(), resourcesProvider.get(), preferencesProvider.get(), analyticsProvider.get());
    // Runs after construction, so the handler is absent while the constructor executes.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static SubnumbersVM_Factory create(Provider<SubnumbersRepo> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SubnumbersVM_Factory(repositoryProvider, resourcesProvider, preferencesProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  /**
   * Skips the handler setter, so a caller using this directly must apply
   * SubnumbersVM_MembersInjector to get a handler in place.
   */
  public static SubnumbersVM newInstance(SubnumbersRepo repository, Resources resources,
      AppPreferences preferences, AnalyticsSender analytics) {
    return new SubnumbersVM(repository, resources, preferences, analytics);
  }
}
