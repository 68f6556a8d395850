/*
 * Supplies GetBonusVM instances to Dagger, each built with the no-argument constructor and then
 * given a server error handler from the provider.
 */
package kg.o.nurtelecom.ui.get_bonus;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBonusVM_Factory implements Factory<GetBonusVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public GetBonusVM_Factory(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public GetBonusVM get() {
    // Construction comes first because the handler is set as a member afterwards, so the
    // constructor runs before any handler is present.
    GetBonusVM instance = newInstance();
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static GetBonusVM_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new GetBonusVM_Factory(serverErrorHandlerProvider);
  }

  public static GetBonusVM newInstance() {
    return new GetBonusVM();
  }
}
