/*
 * Builds MenuViewModel instances from eleven providers. get() asks nine providers for constructor
 * arguments through newInstance, then sets two server error handler fields after construction, one
 * declared in BaseVM and one in BaseViewModel. Unlike the account factory, Resources arrives here
 * as a constructor argument rather than an injected field, so it is already available while the
 * constructor runs. create only stores the providers, and newInstance builds without setting the
 * handler fields.
 */
package kg.o.nurtelecom.ui.main.menu;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.AppSettingRepo;
import kg.o.nurtelecom.repository.PushRepository;
import kg.o.nurtelecom.repository.service.NotificationsRepository;
import kg.o.nurtelecom.repository.service.ServiceRepository;

import storage.prefs.AppPreferences;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Provider of the kg.o.nurtelecom repository; the wallet one below shares its simple name and is
   * written fully qualified.
   */
  private final Provider<AccountRepository> repoProvider;

  private final Provider<wallet.repository.AccountRepository> accountRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepoProvider;

  private final Provider<LocalStorageHelper> storageHelperProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<AppSettingRepo> appSettingRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * The two handler providers are kept apart: this one feeds BaseVM_MembersInjector, the next one
   * BaseViewModel_MembersInjector.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider2;

  /**
   * create forwards its arguments positionally to this constructor, so both parameter lists must
   * stay in the same order.
   */
  public MenuViewModel_Factory(Provider<AccountRepository> repoProvider,
      Provider<wallet.repository.AccountRepository> accountRepositoryProvider,
      Provider<ServiceRepository> serviceRepoProvider,
      Provider<LocalStorageHelper> storageHelperProvider,
      Provider<AppPreferences> prefsProvider, Provider<PushRepository> pushRepositoryProvider,
      Provider<AppSettingRepo> appSettingRepoProvider, Provider<Resources> resourcesProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider2) {
    this.repoProvider = repoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.serviceRepoProvider = serviceRepoProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.prefsProvider = prefsProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.appSettingRepoProvider = appSettingRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.serverErrorHandlerProvider2 = serverErrorHandlerProvider2;
  }

  @Override
  public MenuViewModel get() {
    // One provider call per argument on every get(), in the MenuViewModel constructor's parameter
    // order; resourcesProvider is used here, before the handler fields exist on the instance.
    MenuViewModel instance = newInstance(repoProvider.get(), accountRepositoryProvider.get(), serviceRepoProvider.get(), storageHelperProvider.get(), prefsProvider.get(), pushRepositoryProvider.get(), appSettingRepoProvider.get(), resourcesProvider.get(), notificationsRepositoryProvider.get());
    // Base class field first, then the BaseViewModel field; both are set only after the
    // constructor has returned.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider2.get());
    return instance;
  }

  public static MenuViewModel_Factory create(Provider<AccountRepository> repoProvider,
      Provider<wallet.repository.AccountRepository> accountRepositoryProvider,
      Provider<ServiceRepository> serviceRepoProvider,
      Provider<LocalStorageHelper> storageHelperProvider,
      Provider<AppPreferences> prefsProvider, Provider<PushRepository> pushRepositoryProvider,
      Provider<AppSettingRepo> appSettingRepoProvider, Provider<Resources> resourcesProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider2) {
    // Stores the providers without calling any of them.
    return new MenuViewModel_Factory(repoProvider, accountRepositoryProvider, serviceRepoProvider, storageHelperProvider, prefsProvider, pushRepositoryProvider, appSettingRepoProvider, resourcesProvider, notificationsRepositoryProvider, serverErrorHandlerProvider, serverErrorHandlerProvider2);
  }

  /**
   * Constructor only: the two server error handler fields stay unset until
   * MenuViewModel_MembersInjector or a similar call sets them.
   */
  public static MenuViewModel newInstance(AccountRepository repo,
      wallet.repository.AccountRepository accountRepository, ServiceRepository serviceRepo,
      LocalStorageHelper storageHelper, AppPreferences prefs, PushRepository pushRepository,
      AppSettingRepo appSettingRepo, Resources resources,
      NotificationsRepository notificationsRepository) {
    return new MenuViewModel(repo, accountRepository, serviceRepo, storageHelper, prefs, pushRepository, appSettingRepo, resources, notificationsRepository);
  }
}
