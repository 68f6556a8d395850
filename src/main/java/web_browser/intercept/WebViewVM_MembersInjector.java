/*
 * Injects the server error handler into an existing WebViewVM. WebViewVM_Factory.get() already
 * does this step itself, so applying it to an object from get() only sets the handler again.
 */
package web_browser.intercept;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WebViewVM_MembersInjector implements MembersInjector<WebViewVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WebViewVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<WebViewVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WebViewVM_MembersInjector(serverErrorHandlerProvider);
  }

  // The handler comes from a new provider lookup on each call.
  @Override
  public void injectMembers(WebViewVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
