/*
 * Builds ReplenishersVM objects. get() constructs the view model from a ServiceRepository and then
 * passes a ServerErrorHandler twice, once through BaseVM_MembersInjector and once through
 * BaseViewModel_MembersInjector. The two handlers come from separate providers of the same type,
 * so each injector is fed independently. The constructor and create() only store the three
 * providers, and nothing is fetched until get() runs.
 */
package kg.o.nurtelecom.ui.services.service.replenish.replenishers;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.ServiceRepository;

public final class ReplenishersVM_Factory implements Factory<ReplenishersVM> {
  private final Provider<ServiceRepository> repoProvider;

  /**
   * Feeds the core.base injector, while the field below feeds the kg.o.nurtelecom.base one;
   * because both have the same type, swapping them would cross the two injections without a
   * compile error.
   */
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public ReplenishersVM_Factory(Provider<ServiceRepository> repoProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  @Override
  public ReplenishersVM get() {
    ReplenishersVM instance = newInstance(repoProvider.get());
    // Both injection steps run after construction, and the core.base step runs before the
    // kg.o.nurtelecom.base step.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    return instance;
  }

  public static ReplenishersVM_Factory create(Provider<ServiceRepository> repoProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new ReplenishersVM_Factory(repoProvider, baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  /**
   * Constructs only, so neither handler is passed here.
   */
  public static ReplenishersVM newInstance(ServiceRepository repo) {
    return new ReplenishersVM(repo);
  }
}
