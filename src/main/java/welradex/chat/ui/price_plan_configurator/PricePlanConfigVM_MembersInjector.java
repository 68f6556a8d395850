/*
 * Sets the server error handler on an existing PricePlanConfigVM. It takes the handler from its
 * provider and passes it to the shared base view-model injector, and the repository is left
 * unchanged.
 */
package welradex.chat.ui.price_plan_configurator;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PricePlanConfigVM_MembersInjector implements MembersInjector<PricePlanConfigVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PricePlanConfigVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<PricePlanConfigVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PricePlanConfigVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PricePlanConfigVM instance) {
    // The provider is consulted afresh on each call rather than once at construction.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
