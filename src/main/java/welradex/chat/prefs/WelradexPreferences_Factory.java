/*
 * Adapts the WelradexPreferences constructor to Dagger's Factory interface. get() takes a Context
 * from the held provider and hands it to newInstance. newInstance can also be called directly when
 * a Context is already at hand.
 */
package welradex.chat.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a WelradexPreferences on every get(), using the Context the provider returns at
 * that moment.
 */
public final class WelradexPreferences_Factory implements Factory<WelradexPreferences> {
  private final Provider<Context> contextProvider;

  public WelradexPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WelradexPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static WelradexPreferences_Factory create(Provider<Context> contextProvider) {
    return new WelradexPreferences_Factory(contextProvider);
  }

  /**
   * Does no null check of its own: whatever Context is passed goes straight to the constructor.
   */
  public static WelradexPreferences newInstance(Context context) {
    return new WelradexPreferences(context);
  }
}
