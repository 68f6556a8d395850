/*
 * Sets two server error handlers on an existing LockViewModel, one through BaseVM's injector and
 * one through BaseViewModel's, each drawn from its own provider, matching the injection steps of
 * LockViewModel_Factory.get().
 */
package kg.o.nurtelecom.ui.lock_screen;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class LockViewModel_MembersInjector implements MembersInjector<LockViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  /**
   * The two parameters share a type, so passing them in swapped order compiles but routes each
   * handler to the other injector.
   */
  public LockViewModel_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  public static MembersInjector<LockViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new LockViewModel_MembersInjector(serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LockViewModel instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    // Kept after the BaseVM injection, the same order the factory uses.
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
  }
}
