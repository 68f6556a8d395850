/*
 * Sets the ViewModelProvider.Factory field on an existing WelradexChatFragment. injectMembers
 * pulls the factory from the stored provider and writes it through injectFactory. injectFactory is
 * public and static, so the same write can be done with a factory obtained some other way.
 */
package welradex.chat.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelradexChatFragment_MembersInjector implements MembersInjector<WelradexChatFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WelradexChatFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WelradexChatFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WelradexChatFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WelradexChatFragment instance) {
    // The provider is resolved on every injection, so each fragment instance receives whatever
    // that provider returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(WelradexChatFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
