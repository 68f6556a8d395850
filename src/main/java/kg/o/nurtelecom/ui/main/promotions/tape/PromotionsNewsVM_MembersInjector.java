/*
 * Hands the two ServerErrorHandler dependencies to an existing PromotionsNewsVM. Both providers
 * are kept as fields and read on every injectMembers call, first for the BaseVM injector and then
 * for the BaseViewModel one. This is the same order that PromotionsNewsVM_Factory.get() uses.
 */
package kg.o.nurtelecom.ui.main.promotions.tape;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class PromotionsNewsVM_MembersInjector implements MembersInjector<PromotionsNewsVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public PromotionsNewsVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  /**
   * Stores the providers without calling them, so a provider that would fail only fails when
   * injectMembers runs.
   */
  public static MembersInjector<PromotionsNewsVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new PromotionsNewsVM_MembersInjector(serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PromotionsNewsVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
  }
}
