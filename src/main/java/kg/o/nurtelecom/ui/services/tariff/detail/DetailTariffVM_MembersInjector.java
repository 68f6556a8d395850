/*
 * Sets the server error handler on a DetailTariffVM that already exists, without building it. Each
 * injectMembers call fetches a value from the single provider and forwards it to
 * BaseVM_MembersInjector.
 */
package kg.o.nurtelecom.ui.services.tariff.detail;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailTariffVM_MembersInjector implements MembersInjector<DetailTariffVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DetailTariffVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<DetailTariffVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DetailTariffVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DetailTariffVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
