/*
 * Builds MyQrVM view models for Dagger. get() reads one value from each of four providers and
 * passes them, in constructor order, through newInstance(). It then sets the inherited server
 * error handler through BaseVM_MembersInjector before returning the instance. The handler is
 * therefore set only after the MyQrVM constructor has returned. create() and newInstance() are
 * static entry points, so callers can build the factory or the view model without calling
 * constructors directly.
 */
package wallet.ui.my_qr;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.prefs.AppPreferences;

import wallet.repository.AccountRepository;
import wallet.repository.WithdrawalRepository;

public final class MyQrVM_Factory implements Factory<MyQrVM> {
  /**
   * Each field holds a provider rather than a value, so every get() call asks again. Whether that
   * yields a shared or a new dependency depends on how each binding is scoped.
   */
  private final Provider<WithdrawalRepository> withdrawalRepositoryProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public MyQrVM_Factory(
      Provider<WithdrawalRepository> withdrawalRepositoryProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<Resources> resourcesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.withdrawalRepositoryProvider = withdrawalRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public MyQrVM get() {
    // Every get() call builds a new MyQrVM. The error handler provider is read only after this
    // constructor call.
    MyQrVM instance =
        newInstance(
            withdrawalRepositoryProvider.get(),
            prefsProvider.get(),
            resourcesProvider.get(),
            accountRepositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static MyQrVM_Factory create(
      Provider<WithdrawalRepository> withdrawalRepositoryProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<Resources> resourcesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new MyQrVM_Factory(
        withdrawalRepositoryProvider,
        prefsProvider,
        resourcesProvider,
        accountRepositoryProvider,
        serverErrorHandlerProvider);
  }

  public static MyQrVM newInstance(
      WithdrawalRepository withdrawalRepository,
      AppPreferences prefs,
      Resources resources,
      AccountRepository accountRepository) {
    return new MyQrVM(withdrawalRepository, prefs, resources, accountRepository);
  }
}
