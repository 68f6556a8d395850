/*
 * Builds ChangeNumberVM objects in two steps. First, get() constructs the view model from a
 * repository, a LocalStorageHelper and a PushRepository. Then it sets the view model's
 * ServerErrorHandler through BaseVM_MembersInjector. create() wraps the four providers.
 * newInstance() performs only the constructor step, so a caller using it directly gets an object
 * with no error handler set.
 */
package kg.o.nurtelecom.ui.change_number;

import core.base.BaseVM_MembersInjector;
import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.PushRepository;

@SuppressWarnings("all")
public final class ChangeNumberVM_Factory implements Factory<ChangeNumberVM> {
  private final Provider<ChangeNumberRepo> changeNumberRepoProvider;

  private final Provider<LocalStorageHelper> storageHelperProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  /**
   * Kept apart from the constructor arguments because the error handler is written after
   * construction, not passed in.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ChangeNumberVM_Factory(Provider<ChangeNumberRepo> changeNumberRepoProvider,
      Provider<LocalStorageHelper> storageHelperProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.changeNumberRepoProvider = changeNumberRepoProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ChangeNumberVM get() {
    ChangeNumberVM instance = newInstance(changeNumberRepoProvider.get(), storageHelperProvider.get(), pushRepositoryProvider.get());
    // Runs after newInstance() because it writes into the finished instance; every provider is
    // queried afresh on each get() call.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ChangeNumberVM_Factory create(Provider<ChangeNumberRepo> changeNumberRepoProvider,
      Provider<LocalStorageHelper> storageHelperProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ChangeNumberVM_Factory(changeNumberRepoProvider, storageHelperProvider, pushRepositoryProvider, serverErrorHandlerProvider);
  }

  public static ChangeNumberVM newInstance(ChangeNumberRepo changeNumberRepo,
      LocalStorageHelper storageHelper, PushRepository pushRepository) {
    return new ChangeNumberVM(changeNumberRepo, storageHelper, pushRepository);
  }
}
