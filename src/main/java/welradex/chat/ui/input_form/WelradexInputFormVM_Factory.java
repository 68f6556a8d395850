/*
 * Produces WelradexInputFormVM for Dagger. get builds the view model from a ChatRepository taken
 * from its provider, then sets the server error handler through the shared base injector. The two
 * providers are stored by the constructor or by create and are asked for values only inside get.
 */
package welradex.chat.ui.input_form;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import welradex.chat.repository.ChatRepository;

public final class WelradexInputFormVM_Factory implements Factory<WelradexInputFormVM> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WelradexInputFormVM_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public WelradexInputFormVM get() {
    // Construction comes first because the handler is injected into the object that newInstance
    // returns.
    WelradexInputFormVM instance = newInstance(chatRepositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static WelradexInputFormVM_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WelradexInputFormVM_Factory(chatRepositoryProvider, serverErrorHandlerProvider);
  }

  public static WelradexInputFormVM newInstance(ChatRepository chatRepository) {
    return new WelradexInputFormVM(chatRepository);
  }
}
