/*
 * Sets the ServerErrorHandler member on a MyGroupVM that already exists, for cases where the view
 * model was constructed elsewhere and its base-type member still needs filling.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupVM_MembersInjector implements MembersInjector<MyGroupVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public MyGroupVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<MyGroupVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new MyGroupVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MyGroupVM instance) {
    // Fetches the handler from the provider on each call instead of keeping one here.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
