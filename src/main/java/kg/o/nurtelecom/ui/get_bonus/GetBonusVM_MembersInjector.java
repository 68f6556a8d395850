/*
 * Injects the server error handler into a GetBonusVM that already exists, using BaseVM's injector
 * so the handler is set the same way as in the factory.
 */
package kg.o.nurtelecom.ui.get_bonus;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetBonusVM_MembersInjector implements MembersInjector<GetBonusVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public GetBonusVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<GetBonusVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new GetBonusVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GetBonusVM instance) {
    // Each call fetches a handler from the provider again and overwrites the one the instance
    // already holds.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
