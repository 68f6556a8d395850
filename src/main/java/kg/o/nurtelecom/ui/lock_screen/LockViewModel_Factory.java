/*
 * Supplies LockViewModel instances to Dagger. get() builds the view model from the lock
 * repository, push repository and local storage helper. It then performs two member injections of
 * a ServerErrorHandler, first through BaseVM's injector and then through BaseViewModel's injector.
 * Each injection reads its own provider, so one instance receives two separately supplied
 * handlers.
 */
package kg.o.nurtelecom.ui.lock_screen;

import core.base.BaseVM_MembersInjector;
import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.PushRepository;

public final class LockViewModel_Factory implements Factory<LockViewModel> {
  private final Provider<LockRepository> repositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Separate from serverErrorHandlerProvider although it has the same type; it feeds only the
   * BaseViewModel injection.
   */
  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public LockViewModel_Factory(Provider<LockRepository> repositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  @Override
  public LockViewModel get() {
    // Both handler injections need a finished instance, so construction comes first.
    LockViewModel instance = newInstance(repositoryProvider.get(), pushRepositoryProvider.get(), localStorageHelperProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    // Runs after the BaseVM injection; the same instance is passed to both injectors, so it must
    // be accepted as a target by each of them.
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static LockViewModel_Factory create(Provider<LockRepository> repositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new LockViewModel_Factory(repositoryProvider, pushRepositoryProvider, localStorageHelperProvider, serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  /**
   * Builds without either handler injection, leaving both handlers unset on the returned instance.
   */
  public static LockViewModel newInstance(LockRepository repository,
      PushRepository pushRepository, LocalStorageHelper localStorageHelper) {
    return new LockViewModel(repository, pushRepository, localStorageHelper);
  }
}
