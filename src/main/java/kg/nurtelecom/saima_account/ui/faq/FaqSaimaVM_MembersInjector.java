/*
 * Sets the base-class server error handler on an existing FaqSaimaVM, taking one from the stored
 * provider on each injectMembers call. The repository and resources belong to the constructor and
 * are not filled in here.
 */
package kg.nurtelecom.saima_account.ui.faq;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqSaimaVM_MembersInjector implements MembersInjector<FaqSaimaVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public FaqSaimaVM_MembersInjector(Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<FaqSaimaVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new FaqSaimaVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FaqSaimaVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
