/*
 * Builds SwitchSettingsVM instances for Dagger. Each get() takes one value from the account
 * repository provider and one from the app-setting repository provider, passes them to the
 * constructor, and then sets the server error handler through BaseVM_MembersInjector. The static
 * create method wraps the providers in a factory, while newInstance builds the view model directly
 * from ready values. newInstance alone skips the error handler, so a caller that uses it must
 * inject that member itself.
 */
package kg.o.nurtelecom.ui.settings.switch_settings;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.AccountRepository;
import kg.o.nurtelecom.repository.AppSettingRepo;

public final class SwitchSettingsVM_Factory implements Factory<SwitchSettingsVM> {
  private final Provider<AccountRepository> repoProvider;

  private final Provider<AppSettingRepo> appSettingRepoProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SwitchSettingsVM_Factory(Provider<AccountRepository> repoProvider,
      Provider<AppSettingRepo> appSettingRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.appSettingRepoProvider = appSettingRepoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public SwitchSettingsVM get() {
    // Construction has to come first because the handler can only be set on an instance that
    // already exists.
    SwitchSettingsVM instance = newInstance(repoProvider.get(), appSettingRepoProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static SwitchSettingsVM_Factory create(Provider<AccountRepository> repoProvider,
      Provider<AppSettingRepo> appSettingRepoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SwitchSettingsVM_Factory(repoProvider, appSettingRepoProvider, serverErrorHandlerProvider);
  }

  public static SwitchSettingsVM newInstance(AccountRepository repo,
      AppSettingRepo appSettingRepo) {
    return new SwitchSettingsVM(repo, appSettingRepo);
  }
}
