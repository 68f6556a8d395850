/*
 * Builds ExternalServiceWebBrowserVM objects for Dagger. get() takes the repository from its
 * provider, passes it to the constructor through newInstance, and then sets the server error
 * handler through BaseVM_MembersInjector. Construction always comes before member injection, so
 * the handler is not yet set while the constructor runs.
 */
package web_browser.external_web_service;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import web_browser.external_web_service.repository.ExternalServiceRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExternalServiceWebBrowserVM_Factory implements Factory<ExternalServiceWebBrowserVM> {
  private final Provider<ExternalServiceRepository> _externalServiceRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ExternalServiceWebBrowserVM_Factory(
      Provider<ExternalServiceRepository> _externalServiceRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this._externalServiceRepositoryProvider = _externalServiceRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  // Each call asks both providers again and returns a new view model. Whether the repository and
  // handler objects are shared between view models depends on the providers passed in.
  @Override
  public ExternalServiceWebBrowserVM get() {
    ExternalServiceWebBrowserVM instance = newInstance(_externalServiceRepositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ExternalServiceWebBrowserVM_Factory create(
      Provider<ExternalServiceRepository> _externalServiceRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ExternalServiceWebBrowserVM_Factory(_externalServiceRepositoryProvider, serverErrorHandlerProvider);
  }

  // Only calls the constructor, so a caller that uses this directly must inject the server error
  // handler itself.
  public static ExternalServiceWebBrowserVM newInstance(
      ExternalServiceRepository _externalServiceRepository) {
    return new ExternalServiceWebBrowserVM(_externalServiceRepository);
  }
}
