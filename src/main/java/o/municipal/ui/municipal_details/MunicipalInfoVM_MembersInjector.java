/*
 * Injects the ServerErrorHandler into a MunicipalInfoVM built outside its factory. It delegates to
 * BaseVM_MembersInjector, so the base view model's member is set the same way the factory sets it.
 */
package o.municipal.ui.municipal_details;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MunicipalInfoVM_MembersInjector implements MembersInjector<MunicipalInfoVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public MunicipalInfoVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<MunicipalInfoVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new MunicipalInfoVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MunicipalInfoVM instance) {
    // Resolves the handler when injection happens rather than when the injector is created.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
