/*
 * Sets the ServerErrorHandler on a DiscountCardVM that already exists by fetching one from the
 * stored provider and handing it to BaseVM_MembersInjector.injectServerErrorHandler. This is the
 * same post-construction step DiscountCardVM_Factory.get() performs.
 */
package wallet.ui.card.discount;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountCardVM_MembersInjector implements MembersInjector<DiscountCardVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DiscountCardVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<DiscountCardVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DiscountCardVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DiscountCardVM instance) {
    // The provider is asked anew on every call, so two injections may pass different handler
    // objects, depending on how it is bound.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
