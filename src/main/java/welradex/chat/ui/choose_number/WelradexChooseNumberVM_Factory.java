/*
 * Builds WelradexChooseNumberVM for Dagger in two steps. A ChooseNumberRepository from its
 * provider goes into the constructor, and the server error handler is then set on the finished
 * object through the shared base view-model injector. Both values are fetched on each get call,
 * and newInstance uses new each time, so every call yields a separate view model.
 */
package welradex.chat.ui.choose_number;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import welradex.chat.repository.ChooseNumberRepository;

public final class WelradexChooseNumberVM_Factory implements Factory<WelradexChooseNumberVM> {
  private final Provider<ChooseNumberRepository> chooseNumberRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WelradexChooseNumberVM_Factory(
      Provider<ChooseNumberRepository> chooseNumberRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.chooseNumberRepositoryProvider = chooseNumberRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public WelradexChooseNumberVM get() {
    WelradexChooseNumberVM instance = newInstance(chooseNumberRepositoryProvider.get());
    // This must follow construction because the handler is set on the existing object, not passed
    // to the constructor. Leaving the step out returns a view model without its handler injected.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static WelradexChooseNumberVM_Factory create(
      Provider<ChooseNumberRepository> chooseNumberRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WelradexChooseNumberVM_Factory(chooseNumberRepositoryProvider, serverErrorHandlerProvider);
  }

  public static WelradexChooseNumberVM newInstance(ChooseNumberRepository chooseNumberRepository) {
    return new WelradexChooseNumberVM(chooseNumberRepository);
  }
}
