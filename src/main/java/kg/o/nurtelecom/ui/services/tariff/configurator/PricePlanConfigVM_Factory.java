/*
 * Builds a PricePlanConfigVM whose only constructor input is a ConfigurablePricePlanRepository,
 * then sets the ServerErrorHandler field declared through BaseVM. get() reads the repository
 * provider and constructs the object first. Only then does it read the handler provider, so the
 * constructor runs before the handler is set.
 */
package kg.o.nurtelecom.ui.services.tariff.configurator;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.service.ConfigurablePricePlanRepository;

public final class PricePlanConfigVM_Factory implements Factory<PricePlanConfigVM> {
  private final Provider<ConfigurablePricePlanRepository> repositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public PricePlanConfigVM_Factory(Provider<ConfigurablePricePlanRepository> repositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public PricePlanConfigVM get() {
    PricePlanConfigVM instance = newInstance(repositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static PricePlanConfigVM_Factory create(
      Provider<ConfigurablePricePlanRepository> repositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new PricePlanConfigVM_Factory(repositoryProvider, serverErrorHandlerProvider);
  }

  /**
   * Constructs without injecting; callers that use it directly must apply
   * PricePlanConfigVM_MembersInjector to get the handler set.
   */
  public static PricePlanConfigVM newInstance(ConfigurablePricePlanRepository repository) {
    return new PricePlanConfigVM(repository);
  }
}
