/*
 * Fills the two injectable fields of an AppFirebaseService with a push notification handler and an
 * app preferences object, each taken from its Dagger Provider. injectMembers pulls one value from
 * each provider on every call and passes it to the matching static setter. Each setter writes the
 * field directly, so those fields must stay visible to this package.
 */
package kg.o.nurtelecom.push_messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

public final class AppFirebaseService_MembersInjector implements MembersInjector<AppFirebaseService> {
  private final Provider<PushNotificationHandler> pushNotificationProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public AppFirebaseService_MembersInjector(
      Provider<PushNotificationHandler> pushNotificationProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.pushNotificationProvider = pushNotificationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AppFirebaseService> create(
      Provider<PushNotificationHandler> pushNotificationProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new AppFirebaseService_MembersInjector(pushNotificationProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AppFirebaseService instance) {
    // The handler is set before the preferences, and both are resolved anew on each injectMembers
    // call.
    injectPushNotification(instance, pushNotificationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPushNotification(AppFirebaseService instance,
      PushNotificationHandler pushNotification) {
    instance.pushNotification = pushNotification;
  }

  public static void injectPreferences(AppFirebaseService instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
