/*
 * Builds SocFundConfirmationVM objects for Dagger. Unlike the other view models here, it takes
 * AppPreferences in place of Resources. get fetches the repository and preferences, constructs the
 * view model through newInstance, and then passes the ServerErrorHandler via
 * BaseVM_MembersInjector, so the handler only exists after the constructor finishes.
 */
package o.credits.ui.soc_fund_confirmation;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.repo.CreditsRepository;

import storage.prefs.AppPreferences;

public final class SocFundConfirmationVM_Factory implements Factory<SocFundConfirmationVM> {
  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Keeps the providers without calling them, so creating the factory fetches no repository or
   * preferences.
   */
  public SocFundConfirmationVM_Factory(Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public SocFundConfirmationVM get() {
    // Each get builds a new instance, passing the repository first and the preferences second, as
    // the constructor expects.
    SocFundConfirmationVM instance = newInstance(creditsRepositoryProvider.get(), appPreferencesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static SocFundConfirmationVM_Factory create(
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SocFundConfirmationVM_Factory(creditsRepositoryProvider, appPreferencesProvider, serverErrorHandlerProvider);
  }

  /**
   * The returned instance has no ServerErrorHandler yet, so direct callers must inject it.
   */
  public static SocFundConfirmationVM newInstance(CreditsRepository creditsRepository,
      AppPreferences appPreferences) {
    return new SocFundConfirmationVM(creditsRepository, appPreferences);
  }
}
