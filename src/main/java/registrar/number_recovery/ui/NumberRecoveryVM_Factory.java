/*
 * Supplies NumberRecoveryVM objects for Dagger. The constructor and create only keep the four
 * providers, and nothing is resolved until get() runs. get() fetches a repository, preferences and
 * Resources, builds the view model through newInstance, and then sets its ServerErrorHandler
 * through BaseVM_MembersInjector. Every get() call asks each provider again, so whether view
 * models share those objects depends on how the providers are scoped.
 */
package registrar.number_recovery.ui;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import registrar.domain.repository.PhoneNumberRecoveryRepo;

import storage.prefs.AppPreferences;

public final class NumberRecoveryVM_Factory implements Factory<NumberRecoveryVM> {
  private final Provider<PhoneNumberRecoveryRepo> repoProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public NumberRecoveryVM_Factory(Provider<PhoneNumberRecoveryRepo> repoProvider,
      Provider<AppPreferences> prefsProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public NumberRecoveryVM get() {
    // The error handler is not a constructor argument, so it is still unset while the
    // NumberRecoveryVM constructor runs.
    NumberRecoveryVM instance = newInstance(repoProvider.get(), prefsProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static NumberRecoveryVM_Factory create(
      Provider<PhoneNumberRecoveryRepo> repoProvider,
      Provider<AppPreferences> prefsProvider, Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new NumberRecoveryVM_Factory(repoProvider, prefsProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Builds the view model from constructor arguments only. A caller using this directly must set
   * the ServerErrorHandler itself, as get() does.
   */
  public static NumberRecoveryVM newInstance(PhoneNumberRecoveryRepo repo, AppPreferences prefs,
      Resources resources) {
    return new NumberRecoveryVM(repo, prefs, resources);
  }
}
