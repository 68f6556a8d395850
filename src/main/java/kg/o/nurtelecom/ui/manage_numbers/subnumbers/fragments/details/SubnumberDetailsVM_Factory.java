/*
 * Builds SubnumberDetailsVM objects: get() takes a SubnumbersRepo and AppPreferences from their
 * providers and passes them to the constructor through newInstance. It then sets the server error
 * handler through BaseVM_MembersInjector. The providers are asked again on every get() call, so
 * whether the view models share dependencies depends on how those providers are scoped.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo;

import storage.prefs.AppPreferences;

public final class SubnumberDetailsVM_Factory implements Factory<SubnumberDetailsVM> {
  private final Provider<SubnumbersRepo> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SubnumberDetailsVM_Factory(
      Provider<SubnumbersRepo> repositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public SubnumberDetailsVM get() {
    // Constructor arguments are supplied first, and the error handler only afterwards, so the
    // handler is not yet set while the SubnumberDetailsVM constructor runs.
    SubnumberDetailsVM instance = newInstance(repositoryProvider.get(), preferencesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static SubnumberDetailsVM_Factory create(
      Provider<SubnumbersRepo> repositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SubnumberDetailsVM_Factory(repositoryProvider, preferencesProvider, serverErrorHandlerProvider);
  }

  /**
   * The object returned here has no server error handler; a caller that uses it directly must
   * inject the handler itself.
   */
  public static SubnumberDetailsVM newInstance(SubnumbersRepo repository,
      AppPreferences preferences) {
    return new SubnumberDetailsVM(repository, preferences);
  }
}
