/*
 * Sets the ServerErrorHandler on a CardInputVM that already exists, with the same
 * BaseVM_MembersInjector call that CardInputVM_Factory.get makes after construction. Each
 * injectMembers call asks the provider for a value again instead of reusing an earlier one.
 */
package kg.nurtelecom.card_issuance.ui.pincode.requisite_input;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardInputVM_MembersInjector implements MembersInjector<CardInputVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CardInputVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<CardInputVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CardInputVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CardInputVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
