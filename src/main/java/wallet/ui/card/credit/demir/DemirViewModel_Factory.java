/*
 * Builds DemirViewModel instances whose only constructor dependency is AppPreferences, then sets a
 * ServerErrorHandler through BaseVM_MembersInjector. Both providers are stored on creation and
 * read only inside get, preferences first and handler second.
 */
package wallet.ui.card.credit.demir;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

public final class DemirViewModel_Factory implements Factory<DemirViewModel> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DemirViewModel_Factory(Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.prefsProvider = prefsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public DemirViewModel get() {
    DemirViewModel instance = newInstance(prefsProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static DemirViewModel_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DemirViewModel_Factory(prefsProvider, serverErrorHandlerProvider);
  }

  /**
   * Skips the handler step, so an instance made here has no injected handler until
   * DemirViewModel_MembersInjector or an equivalent call sets it.
   */
  public static DemirViewModel newInstance(AppPreferences prefs) {
    return new DemirViewModel(prefs);
  }
}
