/*
 * Sets the server error handler on a SwitchSettingsVM that was built outside a Dagger factory,
 * handing the field write to BaseVM_MembersInjector.
 */
package kg.o.nurtelecom.ui.settings.switch_settings;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchSettingsVM_MembersInjector implements MembersInjector<SwitchSettingsVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SwitchSettingsVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<SwitchSettingsVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SwitchSettingsVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SwitchSettingsVM instance) {
    // Each injection asks the provider again, so whether instances share one handler depends on
    // the provider's scope.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
