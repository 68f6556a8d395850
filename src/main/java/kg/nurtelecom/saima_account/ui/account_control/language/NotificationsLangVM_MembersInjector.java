/*
 * Sets the server error handler on an existing NotificationsLangVM. It holds a single provider and
 * delegates to BaseVM_MembersInjector, the same call NotificationsLangVM_Factory.get() makes after
 * constructing one.
 */
package kg.nurtelecom.saima_account.ui.account_control.language;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsLangVM_MembersInjector implements MembersInjector<NotificationsLangVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public NotificationsLangVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<NotificationsLangVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new NotificationsLangVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationsLangVM instance) {
    // Each injection queries the provider anew rather than reusing a handler from an earlier call.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
