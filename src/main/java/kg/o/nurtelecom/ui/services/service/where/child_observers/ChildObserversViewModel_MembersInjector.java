/*
 * Sets the core and app ServerErrorHandler members on a ChildObserversViewModel built elsewhere,
 * such as by newInstance in ChildObserversViewModel_Factory; it never supplies the repository.
 */
package kg.o.nurtelecom.ui.services.service.where.child_observers;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class ChildObserversViewModel_MembersInjector implements MembersInjector<ChildObserversViewModel> {
  private final Provider<ServerErrorHandler> coreErrorHandlerProvider;

  private final Provider<ServerErrorHandler> appErrorHandlerProvider;

  public ChildObserversViewModel_MembersInjector(
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    this.coreErrorHandlerProvider = coreErrorHandlerProvider;
    this.appErrorHandlerProvider = appErrorHandlerProvider;
  }

  /**
   * Returns the interface type, so callers hold a MembersInjector<ChildObserversViewModel> and
   * need not know this class.
   */
  public static MembersInjector<ChildObserversViewModel> create(
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    return new ChildObserversViewModel_MembersInjector(coreErrorHandlerProvider, appErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChildObserversViewModel instance) {
    // The core handler goes through BaseVM_MembersInjector first and the app handler through
    // BaseViewModel_MembersInjector second, matching the factory's get(); both providers are read
    // on every call.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, coreErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, appErrorHandlerProvider.get());
  }
}
