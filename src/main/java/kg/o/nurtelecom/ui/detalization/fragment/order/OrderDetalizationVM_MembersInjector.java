/*
 * Writes the ServerErrorHandler into an already constructed OrderDetalizationVM via
 * BaseVM_MembersInjector; create() only wraps the provider.
 */
package kg.o.nurtelecom.ui.detalization.fragment.order;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OrderDetalizationVM_MembersInjector implements MembersInjector<OrderDetalizationVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public OrderDetalizationVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<OrderDetalizationVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new OrderDetalizationVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderDetalizationVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
