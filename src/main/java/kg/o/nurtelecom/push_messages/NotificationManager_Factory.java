/*
 * Builds a NotificationManager for Dagger from a Context supplied by a Provider; get() resolves
 * the Context on each call and hands it to newInstance, so every get() constructs a separate
 * manager.
 */
package kg.o.nurtelecom.push_messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<Context> _contextProvider;

  public NotificationManager_Factory(Provider<Context> _contextProvider) {
    this._contextProvider = _contextProvider;
  }

  @Override
  public NotificationManager get() {
    return newInstance(_contextProvider.get());
  }

  public static NotificationManager_Factory create(Provider<Context> _contextProvider) {
    return new NotificationManager_Factory(_contextProvider);
  }

  public static NotificationManager newInstance(Context _context) {
    return new NotificationManager(_context);
  }
}
