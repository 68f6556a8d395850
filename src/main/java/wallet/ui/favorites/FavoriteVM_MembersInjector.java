/*
 * Sets the ServerErrorHandler on a FavoriteVM constructed elsewhere, handing the assignment to
 * BaseVM_MembersInjector and leaving every constructor dependency untouched.
 */
package wallet.ui.favorites;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteVM_MembersInjector implements MembersInjector<FavoriteVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public FavoriteVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<FavoriteVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new FavoriteVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FavoriteVM instance) {
    // The provider is queried on each call, so injecting the same instance twice passes it a
    // handler from a second, separate lookup.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
