/*
 * Sets the server error handler on a WelradexInputFormVM that is already constructed. It fetches
 * the handler from its provider and delegates the write to the shared base view-model injector.
 */
package welradex.chat.ui.input_form;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelradexInputFormVM_MembersInjector implements MembersInjector<WelradexInputFormVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WelradexInputFormVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<WelradexInputFormVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WelradexInputFormVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WelradexInputFormVM instance) {
    // A new lookup happens on every call, so repeat injection asks the provider again.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
