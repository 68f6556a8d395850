/*
 * Builds UserProfileViewModel instances. get() constructs the view model from an account
 * repository, resources, app preferences and a scheduler provider. It then sets two
 * ServerErrorHandler members, one through the BaseVM injector and one through the BaseViewModel
 * injector. The two handlers come from separate providers, so the two fields may receive different
 * objects. create wraps all six providers, while newInstance takes only the four constructor
 * values and leaves both handler fields unset.
 */
package kg.o.nurtelecom.ui.settings.user_profile;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.AccountRepository;

import storage.prefs.AppPreferences;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<AccountRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Feeds the second handler field, which BaseViewModel_MembersInjector writes. It is kept apart
   * from serverErrorHandlerProvider even though both supply the same type.
   */
  private final Provider<ServerErrorHandler> viewModelServerErrorHandlerProvider;

  public UserProfileViewModel_Factory(Provider<AccountRepository> repoProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> prefsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> viewModelServerErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
    this.schedulerProvider = schedulerProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.viewModelServerErrorHandlerProvider = viewModelServerErrorHandlerProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Passes the constructor arguments in the order repo, resources, prefs, scheduler, the same
    // order newInstance declares.
    UserProfileViewModel instance = newInstance(repoProvider.get(), resourcesProvider.get(), prefsProvider.get(), schedulerProvider.get());
    // Sets the BaseVM field first and the BaseViewModel field second, each from its own provider
    // call.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, viewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static UserProfileViewModel_Factory create(Provider<AccountRepository> repoProvider,
      Provider<Resources> resourcesProvider, Provider<AppPreferences> prefsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> viewModelServerErrorHandlerProvider) {
    return new UserProfileViewModel_Factory(repoProvider, resourcesProvider, prefsProvider, schedulerProvider, serverErrorHandlerProvider, viewModelServerErrorHandlerProvider);
  }

  public static UserProfileViewModel newInstance(AccountRepository repo, Resources resources,
      AppPreferences prefs, SchedulerProvider schedulerProvider) {
    return new UserProfileViewModel(repo, resources, prefs, schedulerProvider);
  }
}
