/*
 * Sets the two ServerErrorHandler members on an AutoSearchViewModel that already exists, for cases
 * where Dagger injects into an instance it did not construct. It holds only the two handler
 * providers and never touches the repository or resources that the constructor takes.
 */
package kg.o.nurtelecom.ui.services.service.where.auto_search;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class AutoSearchViewModel_MembersInjector implements MembersInjector<AutoSearchViewModel> {
  private final Provider<ServerErrorHandler> coreErrorHandlerProvider;

  private final Provider<ServerErrorHandler> appErrorHandlerProvider;

  public AutoSearchViewModel_MembersInjector(
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    this.coreErrorHandlerProvider = coreErrorHandlerProvider;
    this.appErrorHandlerProvider = appErrorHandlerProvider;
  }

  public static MembersInjector<AutoSearchViewModel> create(
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    return new AutoSearchViewModel_MembersInjector(coreErrorHandlerProvider, appErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AutoSearchViewModel instance) {
    // The core handler is set before the app handler, the same order
    // AutoSearchViewModel_Factory.get() uses; each call reads both providers again.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, coreErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, appErrorHandlerProvider.get());
  }
}
