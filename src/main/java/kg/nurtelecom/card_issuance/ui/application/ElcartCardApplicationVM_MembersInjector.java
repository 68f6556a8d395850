/*
 * Sets the ServerErrorHandler on an ElcartCardApplicationVM that already exists, delegating to the
 * injector for BaseVM. It performs the same step as the second half of
 * ElcartCardApplicationVM_Factory.get() for instances not built by that factory, and each
 * injectMembers call asks the provider for a handler again.
 */
package kg.nurtelecom.card_issuance.ui.application;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElcartCardApplicationVM_MembersInjector implements MembersInjector<ElcartCardApplicationVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ElcartCardApplicationVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ElcartCardApplicationVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ElcartCardApplicationVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ElcartCardApplicationVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
