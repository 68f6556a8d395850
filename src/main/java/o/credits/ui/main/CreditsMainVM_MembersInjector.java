/*
 * Gives an existing CreditsMainVM its ServerErrorHandler without calling the constructor.
 * injectMembers fetches a handler from the provider each time it runs and forwards it, with the
 * instance, to BaseVM_MembersInjector, matching the post-construction step in
 * CreditsMainVM_Factory.get.
 */
package o.credits.ui.main;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditsMainVM_MembersInjector implements MembersInjector<CreditsMainVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CreditsMainVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<CreditsMainVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CreditsMainVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CreditsMainVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
