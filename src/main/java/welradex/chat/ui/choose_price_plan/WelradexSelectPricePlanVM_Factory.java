/*
 * Creates WelradexSelectPricePlanVM for Dagger. get pulls a SelectPricePlanRepository from its
 * provider and passes it to the constructor through newInstance, then sets the server error
 * handler on the new object through the shared base injector. The constructor and create only
 * store the two providers, and no lookup happens until get runs.
 */
package welradex.chat.ui.choose_price_plan;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import welradex.chat.repository.SelectPricePlanRepository;

public final class WelradexSelectPricePlanVM_Factory implements Factory<WelradexSelectPricePlanVM> {
  private final Provider<SelectPricePlanRepository> selectPricePlanRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WelradexSelectPricePlanVM_Factory(
      Provider<SelectPricePlanRepository> selectPricePlanRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.selectPricePlanRepositoryProvider = selectPricePlanRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public WelradexSelectPricePlanVM get() {
    WelradexSelectPricePlanVM instance = newInstance(selectPricePlanRepositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static WelradexSelectPricePlanVM_Factory create(
      Provider<SelectPricePlanRepository> selectPricePlanRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WelradexSelectPricePlanVM_Factory(selectPricePlanRepositoryProvider, serverErrorHandlerProvider);
  }

  /**
   * This is static, so callers can build the view model from a repository they already hold. That
   * path skips the error handler, which the caller then has to inject separately.
   */
  public static WelradexSelectPricePlanVM newInstance(
      SelectPricePlanRepository selectPricePlanRepository) {
    return new WelradexSelectPricePlanVM(selectPricePlanRepository);
  }
}
