/*
 * Builds SignInVM instances for dependency injection. The constructor stores six providers. get()
 * draws five of them to construct the view model through newInstance, then draws the sixth to set
 * the server error handler through BaseVM_MembersInjector. Every get() call asks all six providers
 * again, so whether instances are shared depends on the providers handed to create or the
 * constructor.
 */
package kg.nurtelecom.saima_account.ui.sign_in.base;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.repo.SignInRepo;
import kg.o.nurtelecom.analytics.AnalyticsSender;

import storage.prefs.AppPreferences;

public final class SignInVM_Factory implements Factory<SignInVM> {
  private final Provider<SignInRepo> repoProvider;

  private final Provider<ServerErrorHandler> errorHandlerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  /**
   * This is kept apart from errorHandlerProvider: this one feeds the member injection done after
   * construction, and the other is passed to the constructor. The two are not required to be the
   * same provider.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SignInVM_Factory(Provider<SignInRepo> repoProvider,
      Provider<ServerErrorHandler> errorHandlerProvider, Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public SignInVM get() {
    // Constructor arguments are drawn in parameter order: repo, error handler, resources,
    // preferences, analytics.
    SignInVM instance = newInstance(repoProvider.get(), errorHandlerProvider.get(), resourcesProvider.get(), appPreferencesProvider.get(), analyticsProvider.get());
    // Member injection must follow construction because it needs the finished instance. Its value
    // comes from serverErrorHandlerProvider, not from the provider used for the constructor
    // argument.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static SignInVM_Factory create(Provider<SignInRepo> repoProvider,
      Provider<ServerErrorHandler> errorHandlerProvider, Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SignInVM_Factory(repoProvider, errorHandlerProvider, resourcesProvider, appPreferencesProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  /**
   * Builds the view model with constructor arguments only; it skips the member injection step that
   * get() adds.
   */
  public static SignInVM newInstance(SignInRepo repo, ServerErrorHandler errorHandler,
      Resources resources, AppPreferences appPreferences, AnalyticsSender analytics) {
    return new SignInVM(repo, errorHandler, resources, appPreferences, analytics);
  }
}
