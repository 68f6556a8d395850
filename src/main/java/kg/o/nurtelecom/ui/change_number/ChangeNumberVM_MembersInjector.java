/*
 * Sets the ServerErrorHandler on an already built ChangeNumberVM by delegating to
 * BaseVM_MembersInjector; create() just wraps the provider.
 */
package kg.o.nurtelecom.ui.change_number;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChangeNumberVM_MembersInjector implements MembersInjector<ChangeNumberVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ChangeNumberVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ChangeNumberVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ChangeNumberVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChangeNumberVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
