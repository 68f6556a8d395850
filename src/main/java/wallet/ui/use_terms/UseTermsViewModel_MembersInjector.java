/*
 * Applies the one injected member, the ServerErrorHandler, to an existing UseTermsViewModel by
 * delegating to BaseVM_MembersInjector. It matches the second step of
 * UseTermsViewModel_Factory.get(), for objects built without that factory.
 */
package wallet.ui.use_terms;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseTermsViewModel_MembersInjector implements MembersInjector<UseTermsViewModel> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public UseTermsViewModel_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<UseTermsViewModel> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new UseTermsViewModel_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UseTermsViewModel instance) {
    // The provider is read at injection time, not when this injector is created.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
