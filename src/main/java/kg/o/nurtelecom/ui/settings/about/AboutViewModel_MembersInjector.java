/*
 * Sets the two ServerErrorHandler members on an AboutViewModel that already exists. It uses one
 * provider for the BaseVM injector and one for the BaseViewModel injector, in the same order that
 * AboutViewModel_Factory.get() uses after construction.
 */
package kg.o.nurtelecom.ui.settings.about;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class AboutViewModel_MembersInjector implements MembersInjector<AboutViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * A separate provider from serverErrorHandlerProvider, so the two base-type members can receive
   * different handlers if their bindings differ.
   */
  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public AboutViewModel_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  public static MembersInjector<AboutViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new AboutViewModel_MembersInjector(serverErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AboutViewModel instance) {
    // Each provider is asked on every call, and nothing is cached between injections.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
  }
}
