/*
 * Sets the ServerErrorHandler on a NumberRecoveryVM that already exists, for cases where Dagger
 * fills members instead of constructing the object. injectMembers takes a fresh value from the
 * provider on each call and hands the write to BaseVM_MembersInjector, the same step
 * NumberRecoveryVM_Factory.get() performs after construction.
 */
package registrar.number_recovery.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberRecoveryVM_MembersInjector implements MembersInjector<NumberRecoveryVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public NumberRecoveryVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<NumberRecoveryVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new NumberRecoveryVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NumberRecoveryVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
