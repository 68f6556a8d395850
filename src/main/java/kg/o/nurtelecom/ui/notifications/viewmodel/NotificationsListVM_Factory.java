/*
 * Creates NotificationsListVM instances in two steps: it builds the view model from a
 * NotificationsRepository, then sets its server error handler through BaseVM_MembersInjector. Its
 * shape matches the senders factory, differing only in the view model type it constructs.
 */
package kg.o.nurtelecom.ui.notifications.viewmodel;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.service.NotificationsRepository;

public final class NotificationsListVM_Factory implements Factory<NotificationsListVM> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public NotificationsListVM_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public NotificationsListVM get() {
    // The repository is fetched from its provider per call; the error handler is set on the next
    // line, after the constructor has finished.
    NotificationsListVM instance = newInstance(notificationsRepositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static NotificationsListVM_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new NotificationsListVM_Factory(notificationsRepositoryProvider, serverErrorHandlerProvider);
  }

  public static NotificationsListVM newInstance(NotificationsRepository notificationsRepository) {
    // The returned instance lacks the server error handler until injectMembers or
    // BaseVM_MembersInjector runs on it.
    return new NotificationsListVM(notificationsRepository);
  }
}
