/*
 * Fills in the server error handler on a SaimaBaseVM that already exists. Each injectMembers call
 * takes a handler from the stored provider and passes it to the base-class injector, which is the
 * same step the factory performs after construction.
 */
package kg.nurtelecom.saima_account.ui.activity;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaimaBaseVM_MembersInjector implements MembersInjector<SaimaBaseVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SaimaBaseVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<SaimaBaseVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SaimaBaseVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SaimaBaseVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
