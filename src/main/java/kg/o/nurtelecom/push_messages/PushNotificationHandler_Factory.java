/*
 * Constructs a PushNotificationHandler for Dagger from a PushRepository and a NotificationManager,
 * each drawn from its own Provider. get() resolves both providers on each call, repository first,
 * and passes them to newInstance. newInstance can also be called directly when both dependencies
 * are already at hand.
 */
package kg.o.nurtelecom.push_messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.PushRepository;

public final class PushNotificationHandler_Factory implements Factory<PushNotificationHandler> {
  private final Provider<PushRepository> _pushRepositoryProvider;

  private final Provider<NotificationManager> _managerProvider;

  public PushNotificationHandler_Factory(Provider<PushRepository> _pushRepositoryProvider,
      Provider<NotificationManager> _managerProvider) {
    this._pushRepositoryProvider = _pushRepositoryProvider;
    this._managerProvider = _managerProvider;
  }

  @Override
  public PushNotificationHandler get() {
    // Argument order matches the handler's constructor: repository, then manager.
    return newInstance(_pushRepositoryProvider.get(), _managerProvider.get());
  }

  public static PushNotificationHandler_Factory create(
      Provider<PushRepository> _pushRepositoryProvider,
      Provider<NotificationManager> _managerProvider) {
    return new PushNotificationHandler_Factory(_pushRepositoryProvider, _managerProvider);
  }

  public static PushNotificationHandler newInstance(PushRepository _pushRepository,
      NotificationManager _manager) {
    return new PushNotificationHandler(_pushRepository, _manager);
  }
}
