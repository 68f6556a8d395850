/*
 * Builds PricePlanConfigVM for Dagger from a SelectPricePlanRepository, the same repository type
 * the price plan selection view model takes. get fetches the repository, constructs the view model
 * through newInstance and then sets the server error handler through the shared base injector.
 * Providers are stored up front and queried only when get runs.
 */
package welradex.chat.ui.price_plan_configurator;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import welradex.chat.repository.SelectPricePlanRepository;

public final class PricePlanConfigVM_Factory implements Factory<PricePlanConfigVM> {
  private final Provider<SelectPricePlanRepository> repositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PricePlanConfigVM_Factory(Provider<SelectPricePlanRepository> repositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public PricePlanConfigVM get() {
    // The handler is injected after newInstance returns, because it is set on the built object
    // rather than passed to the constructor.
    PricePlanConfigVM instance = newInstance(repositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static PricePlanConfigVM_Factory create(
      Provider<SelectPricePlanRepository> repositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PricePlanConfigVM_Factory(repositoryProvider, serverErrorHandlerProvider);
  }

  public static PricePlanConfigVM newInstance(SelectPricePlanRepository repository) {
    return new PricePlanConfigVM(repository);
  }
}
