/*
 * Sets both server error handler members on a SafetyViewModel that already exists, matching the
 * injection steps that SafetyViewModel_Factory.get() runs after construction. Each member has its
 * own provider, and both are read again on every injectMembers call.
 */
package kg.o.nurtelecom.ui.settings.safety;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class SafetyViewModel_MembersInjector implements MembersInjector<SafetyViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Separate from serverErrorHandlerProvider because it feeds the member written by
   * BaseViewModel_MembersInjector rather than the one written by BaseVM_MembersInjector.
   */
  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public SafetyViewModel_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  public static MembersInjector<SafetyViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new SafetyViewModel_MembersInjector(serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SafetyViewModel instance) {
    // The same order as the factory's get(): the BaseVM member first, then the BaseViewModel
    // member.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
  }
}
