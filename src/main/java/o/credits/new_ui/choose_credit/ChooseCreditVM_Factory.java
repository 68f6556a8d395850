/*
 * Builds ChooseCreditVM objects for Dagger from three constructor dependencies: a credits
 * repository, app preferences and Android Resources. It then sets the base view model's server
 * error handler on the result. Each get() call resolves all four providers in turn, the
 * constructor inputs first and the handler last.
 */
package o.credits.new_ui.choose_credit;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.repo.CreditsRepository;

import storage.prefs.AppPreferences;

public final class ChooseCreditVM_Factory implements Factory<ChooseCreditVM> {
  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ChooseCreditVM_Factory(
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<AppPreferences> appPrefProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.appPrefProvider = appPrefProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ChooseCreditVM get() {
    // The arguments follow newInstance's order of repository, preferences, resources; all three
    // have distinct types, so a swap would not compile.
    ChooseCreditVM instance = newInstance(creditsRepositoryProvider.get(), appPrefProvider.get(), resourcesProvider.get());
    // The handler is injected only after construction, because it is a base class member and not a
    // constructor parameter.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * create stores the four providers without calling any of them.
   */
  public static ChooseCreditVM_Factory create(
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<AppPreferences> appPrefProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ChooseCreditVM_Factory(creditsRepositoryProvider, appPrefProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Runs only the constructor; a direct caller must set the server error handler itself
   * afterwards.
   */
  public static ChooseCreditVM newInstance(CreditsRepository creditsRepository,
      AppPreferences appPref, Resources resources) {
    return new ChooseCreditVM(creditsRepository, appPref, resources);
  }
}
