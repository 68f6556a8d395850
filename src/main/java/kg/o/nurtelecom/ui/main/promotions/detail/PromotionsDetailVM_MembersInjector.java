/*
 * Supplies the two ServerErrorHandler dependencies to a PromotionsDetailVM that already exists,
 * such as one made by PromotionsDetailVM_Factory.newInstance. It holds one provider per handler.
 * On each injectMembers call it fetches a value from both and passes them to the BaseVM and
 * BaseViewModel injectors, in that order.
 */
package kg.o.nurtelecom.ui.main.promotions.detail;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class PromotionsDetailVM_MembersInjector implements MembersInjector<PromotionsDetailVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public PromotionsDetailVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are stored here and
   * not called.
   */
  public static MembersInjector<PromotionsDetailVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new PromotionsDetailVM_MembersInjector(serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PromotionsDetailVM instance) {
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
  }
}
