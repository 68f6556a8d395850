/*
 * Builds ChildObserversViewModel objects for Dagger; its constructor takes only a
 * WhereServiceRepository and no Resources. get() pulls the repository, constructs the object, then
 * sets the core and app ServerErrorHandler members in that order. create() and the constructor
 * only store the providers.
 */
package kg.o.nurtelecom.ui.services.service.where.child_observers;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.WhereServiceRepository;

public final class ChildObserversViewModel_Factory implements Factory<ChildObserversViewModel> {
  private final Provider<WhereServiceRepository> repoProvider;

  private final Provider<ServerErrorHandler> coreErrorHandlerProvider;

  private final Provider<ServerErrorHandler> appErrorHandlerProvider;

  public ChildObserversViewModel_Factory(
      Provider<WhereServiceRepository> repoProvider,
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.coreErrorHandlerProvider = coreErrorHandlerProvider;
    this.appErrorHandlerProvider = appErrorHandlerProvider;
  }

  @Override
  public ChildObserversViewModel get() {
    // Each call gets the repository from its provider again, so two view models share one
    // repository only if that provider returns the same object.
    ChildObserversViewModel instance = newInstance(repoProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, coreErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, appErrorHandlerProvider.get());
    return instance;
  }

  public static ChildObserversViewModel_Factory create(
      Provider<WhereServiceRepository> repoProvider,
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    return new ChildObserversViewModel_Factory(repoProvider, coreErrorHandlerProvider, appErrorHandlerProvider);
  }

  /**
   * Only constructs the object; the error handlers stay unset until they are injected.
   */
  public static ChildObserversViewModel newInstance(WhereServiceRepository repo) {
    return new ChildObserversViewModel(repo);
  }
}
