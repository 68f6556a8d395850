/*
 * Sets the server error handler on an existing WelradexSelectPricePlanVM. It takes a handler from
 * its provider and passes it to the shared base view-model injector, and nothing besides that one
 * value is written.
 */
package welradex.chat.ui.choose_price_plan;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelradexSelectPricePlanVM_MembersInjector implements MembersInjector<WelradexSelectPricePlanVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WelradexSelectPricePlanVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<WelradexSelectPricePlanVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WelradexSelectPricePlanVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WelradexSelectPricePlanVM instance) {
    // Each call asks the provider again, and whether the same handler comes back is up to the
    // provider.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
