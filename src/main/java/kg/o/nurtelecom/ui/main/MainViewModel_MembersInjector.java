/*
 * Sets the two server error handlers on a MainViewModel that already exists. It uses the same
 * steps, in the same order, that MainViewModel_Factory.get() performs after construction. Each
 * injectMembers call pulls new values from both providers, so a second call replaces whatever the
 * first one set.
 */
package kg.o.nurtelecom.ui.main;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public MainViewModel_MembersInjector(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new MainViewModel_MembersInjector(baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The BaseVM handler goes in before the BaseViewModel one, matching the factory path.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
  }
}
