/*
 * Sets the server error handler on a CreditProcessFlowVm that already exists by passing the
 * provider's value to the base view model's injector. It repeats the step that the factory's get()
 * performs after construction, for objects built some other way.
 */
package o.credits.new_ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditProcessFlowVm_MembersInjector implements MembersInjector<CreditProcessFlowVm> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CreditProcessFlowVm_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<CreditProcessFlowVm> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CreditProcessFlowVm_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CreditProcessFlowVm instance) {
    // The provider is asked once per call, so injecting two objects queries it twice.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
