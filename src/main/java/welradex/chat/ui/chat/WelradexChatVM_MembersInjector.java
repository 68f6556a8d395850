/*
 * Completes an existing WelradexChatVM by resolving a ServerErrorHandler and passing it to
 * BaseVM_MembersInjector, which writes the field declared on BaseVM. No other fields of the view
 * model are touched here.
 */
package welradex.chat.ui.chat;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the ServerErrorHandler inherited from BaseVM. This matches the post-construction
 * step in WelradexChatVM_Factory.get().
 */
public final class WelradexChatVM_MembersInjector implements MembersInjector<WelradexChatVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WelradexChatVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<WelradexChatVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WelradexChatVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WelradexChatVM instance) {
    // Each call resolves the provider again and overwrites any handler set earlier, such as the
    // one WelradexChatVM_Factory.get() has already written.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
