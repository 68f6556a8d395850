/*
 * Sets the ServerErrorHandler field, declared through BaseVM, on a PricePlanConfigVM built
 * elsewhere, matching the single injection in PricePlanConfigVM_Factory.get(). The provider is
 * read once per injectMembers call.
 */
package kg.o.nurtelecom.ui.services.tariff.configurator;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PricePlanConfigVM_MembersInjector implements MembersInjector<PricePlanConfigVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PricePlanConfigVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<PricePlanConfigVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PricePlanConfigVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PricePlanConfigVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
