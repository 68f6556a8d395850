/*
 * Sets both server error handler members on a SecretSettingsVM that already exists, the same steps
 * SecretSettingsVM_Factory.get() runs after construction. A fresh value is read from each provider
 * on every call.
 */
package kg.o.nurtelecom.ui.settings.secret_settings;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class SecretSettingsVM_MembersInjector implements MembersInjector<SecretSettingsVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Feeds the member written by BaseViewModel_MembersInjector, while serverErrorHandlerProvider
   * feeds the one written by BaseVM_MembersInjector.
   */
  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public SecretSettingsVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  public static MembersInjector<SecretSettingsVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new SecretSettingsVM_MembersInjector(serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SecretSettingsVM instance) {
    // Runs in the same order as the factory, the BaseVM member first, so an instance injected here
    // ends up in the same state as one built by get().
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
  }
}
