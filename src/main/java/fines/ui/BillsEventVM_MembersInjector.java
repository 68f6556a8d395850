/*
 * Fills in the ServerErrorHandler of a BillsEventVM that already exists, delegating the actual
 * assignment to BaseVM_MembersInjector.
 */
package fines.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillsEventVM_MembersInjector implements MembersInjector<BillsEventVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BillsEventVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<BillsEventVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BillsEventVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BillsEventVM instance) {
    // The handler is fetched from the provider on every call, so injecting the same instance twice
    // may replace its handler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
