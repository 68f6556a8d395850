/*
 * Sets the ServerErrorHandler on a SubscriptionsViewModel that already exists by delegating to the
 * base view-model injector. It sets no other members.
 */
package kg.nurtelecom.subscriptions.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsViewModel_MembersInjector implements MembersInjector<SubscriptionsViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SubscriptionsViewModel_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<SubscriptionsViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SubscriptionsViewModel_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SubscriptionsViewModel instance) {
    // Each call asks the provider for a handler again before delegating.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
