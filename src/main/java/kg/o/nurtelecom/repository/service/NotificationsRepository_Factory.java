/*
 * Builds NotificationsRepository objects from three providers: the notification center API, the
 * scheduler and the app preferences. The providers are only stored until get runs. get resolves
 * each of them once per call, in that order, and passes the values to newInstance. newInstance
 * performs the constructor call with its arguments in the same order. Callers that already hold
 * the three objects can use newInstance without any providers.
 */
package kg.o.nurtelecom.repository.service;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.api.NotificationCenterApi;

import storage.prefs.AppPreferences;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<NotificationCenterApi> notificationCenterApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferences> prefsProvider;

  public NotificationsRepository_Factory(Provider<NotificationCenterApi> notificationCenterApiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider) {
    this.notificationCenterApiProvider = notificationCenterApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NotificationsRepository get() {
    // No instance is retained, so two calls give two repositories, possibly sharing the same
    // preferences object if the provider returns one.
    return newInstance(notificationCenterApiProvider.get(), schedulerProvider.get(), prefsProvider.get());
  }

  public static NotificationsRepository_Factory create(Provider<NotificationCenterApi> notificationCenterApiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> prefsProvider) {
    return new NotificationsRepository_Factory(notificationCenterApiProvider, schedulerProvider, prefsProvider);
  }

  public static NotificationsRepository newInstance(NotificationCenterApi notificationCenterApi, SchedulerProvider schedulerProvider, AppPreferences prefs) {
    return new NotificationsRepository(notificationCenterApi, schedulerProvider, prefs);
  }
}
