/*
 * Sets the server error handler on an existing NotificationSendersVM. This is the same field step
 * that NotificationSendersVM_Factory.get() performs after calling the constructor.
 */
package kg.o.nurtelecom.ui.notifications.viewmodel;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSendersVM_MembersInjector implements MembersInjector<NotificationSendersVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public NotificationSendersVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<NotificationSendersVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new NotificationSendersVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationSendersVM instance) {
    // The handler comes from the provider anew on each injectMembers call.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
