/*
 * Injects the server error handler into a NotificationsListVM that was built elsewhere. It repeats
 * the BaseVM_MembersInjector step that NotificationsListVM_Factory.get() runs after construction.
 */
package kg.o.nurtelecom.ui.notifications.viewmodel;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsListVM_MembersInjector implements MembersInjector<NotificationsListVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public NotificationsListVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<NotificationsListVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new NotificationsListVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationsListVM instance) {
    // Each call asks the provider again rather than reusing an earlier handler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
