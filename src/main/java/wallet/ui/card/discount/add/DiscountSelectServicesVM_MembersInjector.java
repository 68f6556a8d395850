/*
 * Assigns a ServerErrorHandler to an already constructed DiscountSelectServicesVM, matching the
 * second step of DiscountSelectServicesVM_Factory.get(). The handler comes from the single stored
 * provider.
 */
package wallet.ui.card.discount.add;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountSelectServicesVM_MembersInjector implements MembersInjector<DiscountSelectServicesVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DiscountSelectServicesVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<DiscountSelectServicesVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DiscountSelectServicesVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DiscountSelectServicesVM instance) {
    // The provider is queried at each call, so a repeated injectMembers passes whatever the
    // provider returns at that moment.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
