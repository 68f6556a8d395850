/*
 * Sets the server error handler on a TopcardsConfirmationVM that already exists by handing the
 * provider's value to the base view model's injector. This is the same step the factory performs
 * after construction, available for objects created elsewhere.
 */
package o.credits.new_ui.application.top_card;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopcardsConfirmationVM_MembersInjector implements MembersInjector<TopcardsConfirmationVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public TopcardsConfirmationVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<TopcardsConfirmationVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new TopcardsConfirmationVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TopcardsConfirmationVM instance) {
    // Each call asks the provider once and changes nothing else on the object.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
