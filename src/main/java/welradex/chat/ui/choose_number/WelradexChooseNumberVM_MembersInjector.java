/*
 * Fills in the server error handler on a WelradexChooseNumberVM that already exists. It hands one
 * handler from its provider to the shared base view-model injector and leaves the constructor's
 * repository untouched.
 */
package welradex.chat.ui.choose_number;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelradexChooseNumberVM_MembersInjector implements MembersInjector<WelradexChooseNumberVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WelradexChooseNumberVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<WelradexChooseNumberVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WelradexChooseNumberVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WelradexChooseNumberVM instance) {
    // The provider is asked again on each call, so injecting twice performs two lookups.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
