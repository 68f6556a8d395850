/*
 * Sets the ServerErrorHandler on a TrafficFinePaymentVM that already exists by delegating to
 * BaseVM_MembersInjector. The handler is taken from the held provider when injection runs, not
 * when the injector is built.
 */
package fines.ui.fine_payment;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficFinePaymentVM_MembersInjector implements MembersInjector<TrafficFinePaymentVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public TrafficFinePaymentVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<TrafficFinePaymentVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new TrafficFinePaymentVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TrafficFinePaymentVM instance) {
    // A value is drawn from the provider on every call, so injecting the same instance again sets
    // its handler again.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
