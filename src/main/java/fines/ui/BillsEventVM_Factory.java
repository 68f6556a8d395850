/*
 * Creates BillsEventVM view models in two steps. newInstance calls the no-argument constructor,
 * then get sets the ServerErrorHandler through the shared BaseVM injector, since the handler is
 * not a constructor argument.
 */
package fines.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillsEventVM_Factory implements Factory<BillsEventVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BillsEventVM_Factory(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public BillsEventVM get() {
    BillsEventVM instance = newInstance();
    // The handler is injected only after construction, so the constructor cannot rely on it being
    // set.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static BillsEventVM_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BillsEventVM_Factory(serverErrorHandlerProvider);
  }

  public static BillsEventVM newInstance() {
    return new BillsEventVM();
  }
}
