/*
 * Sets the one ServerErrorHandler field, declared through BaseVM, on an existing TariffCategoryVM.
 * create() just wraps the provider, and each injectMembers call reads it once.
 */
package kg.o.nurtelecom.ui.services.tariff.category;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TariffCategoryVM_MembersInjector implements MembersInjector<TariffCategoryVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public TariffCategoryVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  public static MembersInjector<TariffCategoryVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new TariffCategoryVM_MembersInjector(serverErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TariffCategoryVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
  }
}
