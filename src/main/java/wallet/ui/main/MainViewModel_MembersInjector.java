/*
 * Gives an already constructed MainViewModel its ServerErrorHandler through
 * BaseVM_MembersInjector, leaving the fifteen constructor dependencies alone; the factory applies
 * the same step itself after construction.
 */
package wallet.ui.main;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public MainViewModel_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new MainViewModel_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The handler is fetched from the provider anew on each call rather than cached by this
    // injector.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
