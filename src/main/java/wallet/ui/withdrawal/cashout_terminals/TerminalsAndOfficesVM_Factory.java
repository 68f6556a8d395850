/*
 * Builds TerminalsAndOfficesVM instances for Dagger: get() takes a repository, an AppPreferences
 * and a Resources from its providers and passes them to the constructor. It then sets the server
 * error handler through BaseVM_MembersInjector, so the handler is only present after the
 * constructor has returned. create wraps the four providers into a factory, and newInstance builds
 * a view model without the error-handler step.
 */
package wallet.ui.withdrawal.cashout_terminals;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.repository.TerminalAndOfficesRepository;

public final class TerminalsAndOfficesVM_Factory implements Factory<TerminalsAndOfficesVM> {
  /**
   * Each provider is asked again on every get(), so whether instances are shared depends on how
   * each provider was built, not on this factory.
   */
  private final Provider<TerminalAndOfficesRepository> terminalAndOfficesRepositoryProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public TerminalsAndOfficesVM_Factory(
      Provider<TerminalAndOfficesRepository> terminalAndOfficesRepositoryProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.terminalAndOfficesRepositoryProvider = terminalAndOfficesRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public TerminalsAndOfficesVM get() {
    // Every call yields a new view model, and the three constructor arguments are fetched from
    // their providers in this order.
    TerminalsAndOfficesVM instance = newInstance(terminalAndOfficesRepositoryProvider.get(), prefsProvider.get(), resourcesProvider.get());
    // This member-injection step runs after construction, and newInstance skips it, so code that
    // calls newInstance directly must set the handler itself.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static TerminalsAndOfficesVM_Factory create(
      Provider<TerminalAndOfficesRepository> terminalAndOfficesRepositoryProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new TerminalsAndOfficesVM_Factory(terminalAndOfficesRepositoryProvider, prefsProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  public static TerminalsAndOfficesVM newInstance(TerminalAndOfficesRepository terminalAndOfficesRepository,
      AppPreferences prefs, Resources resources) {
    return new TerminalsAndOfficesVM(terminalAndOfficesRepository, prefs, resources);
  }
}
