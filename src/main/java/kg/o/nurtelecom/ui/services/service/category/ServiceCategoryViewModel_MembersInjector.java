/*
 * Fills in the two ServerErrorHandler dependencies of a ServiceCategoryViewModel that already
 * exists, using the same two injector calls in the same order as
 * ServiceCategoryViewModel_Factory.get(). The repository is not touched here, since it is passed
 * only through the constructor.
 */
package kg.o.nurtelecom.ui.services.service.category;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class ServiceCategoryViewModel_MembersInjector implements MembersInjector<ServiceCategoryViewModel> {
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public ServiceCategoryViewModel_MembersInjector(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  public static MembersInjector<ServiceCategoryViewModel> create(
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new ServiceCategoryViewModel_MembersInjector(baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ServiceCategoryViewModel instance) {
    // Handlers are fetched from each provider on every injectMembers call; the BaseVM step runs
    // first and the BaseViewModel step second.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
  }
}
