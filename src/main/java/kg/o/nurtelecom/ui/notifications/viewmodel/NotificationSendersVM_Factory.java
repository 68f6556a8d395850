/*
 * Creates NotificationSendersVM instances: get() obtains a NotificationsRepository and builds the
 * view model with it through newInstance. It then sets the server error handler with
 * BaseVM_MembersInjector, so the handler arrives only after the constructor returns. create() is
 * the static way to build the factory from both providers.
 */
package kg.o.nurtelecom.ui.notifications.viewmodel;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.service.NotificationsRepository;

public final class NotificationSendersVM_Factory implements Factory<NotificationSendersVM> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public NotificationSendersVM_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public NotificationSendersVM get() {
    // Each get() call takes the repository fresh from its provider, so instances share it only if
    // that provider is scoped.
    NotificationSendersVM instance = newInstance(notificationsRepositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static NotificationSendersVM_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new NotificationSendersVM_Factory(notificationsRepositoryProvider, serverErrorHandlerProvider);
  }

  /**
   * Leaves the server error handler unset; callers must inject it separately.
   */
  public static NotificationSendersVM newInstance(NotificationsRepository notificationsRepository) {
    return new NotificationSendersVM(notificationsRepository);
  }
}
