/*
 * Builds DebtInfoVM objects for Dagger: get() calls the no-argument constructor, then passes the
 * instance and a ServerErrorHandler from the stored provider to
 * BaseVM_MembersInjector.injectServerErrorHandler, so construction always finishes before the
 * handler arrives.
 */
package kg.o.nurtelecom.ui.services.debt;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebtInfoVM_Factory implements Factory<DebtInfoVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DebtInfoVM_Factory(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public DebtInfoVM get() {
    DebtInfoVM instance = newInstance();
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static DebtInfoVM_Factory create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DebtInfoVM_Factory(serverErrorHandlerProvider);
  }

  /**
   * Only runs the constructor; an instance built here gets no handler unless the caller injects
   * one separately.
   */
  public static DebtInfoVM newInstance() {
    return new DebtInfoVM();
  }
}
