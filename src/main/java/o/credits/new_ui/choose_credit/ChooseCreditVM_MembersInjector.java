/*
 * Sets the server error handler on a ChooseCreditVM that already exists by passing the provider's
 * value to the base view model's injector. It mirrors the post-construction step in the factory's
 * get().
 */
package o.credits.new_ui.choose_credit;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCreditVM_MembersInjector implements MembersInjector<ChooseCreditVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ChooseCreditVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<ChooseCreditVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ChooseCreditVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChooseCreditVM instance) {
    // The provider is queried on every call; no other member is touched.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
