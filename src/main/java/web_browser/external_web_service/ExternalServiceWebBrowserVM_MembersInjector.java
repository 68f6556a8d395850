/*
 * Sets the server error handler on an ExternalServiceWebBrowserVM that has already been built. The
 * assignment is handed to BaseVM_MembersInjector, the same helper that WebViewVM_MembersInjector
 * and both view model factories use.
 */
package web_browser.external_web_service;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExternalServiceWebBrowserVM_MembersInjector implements MembersInjector<ExternalServiceWebBrowserVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ExternalServiceWebBrowserVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ExternalServiceWebBrowserVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ExternalServiceWebBrowserVM_MembersInjector(serverErrorHandlerProvider);
  }

  // The provider is asked on every call, so injecting twice can give the instance a different
  // handler unless the provider returns a shared one.
  @Override
  public void injectMembers(ExternalServiceWebBrowserVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
