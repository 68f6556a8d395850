/*
 * Injects the ServerErrorHandler into a ProlongateVM that is already built. injectMembers requests
 * a handler from the stored provider on each call and passes it to BaseVM_MembersInjector, the
 * same step ProlongateVM_Factory.get takes right after construction.
 */
package o.credits.ui.prolongate;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProlongateVM_MembersInjector implements MembersInjector<ProlongateVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ProlongateVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ProlongateVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ProlongateVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ProlongateVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
