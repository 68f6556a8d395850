/*
 * Injects only the ServerErrorHandler into a SaimaTariffsVM that is already constructed,
 * delegating to BaseVM_MembersInjector; the four constructor dependencies are not supplied here.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.tariff;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaimaTariffsVM_MembersInjector implements MembersInjector<SaimaTariffsVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SaimaTariffsVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<SaimaTariffsVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SaimaTariffsVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SaimaTariffsVM instance) {
    // The handler is fetched from the provider on each call, and nothing is kept between calls.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
