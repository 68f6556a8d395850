/*
 * Creates ServiceCategoryViewModel objects for Dagger: get() builds the view model from a
 * ServiceRepository, then passes one ServerErrorHandler to BaseVM_MembersInjector and another to
 * BaseViewModel_MembersInjector. Unlike the package-service factory, no handler reaches the
 * constructor, so the constructor sees only the repository.
 */
package kg.o.nurtelecom.ui.services.service.category;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.ServiceRepository;

public final class ServiceCategoryViewModel_Factory implements Factory<ServiceCategoryViewModel> {
  private final Provider<ServiceRepository> repositoryProvider;

  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  /**
   * Second handler source, used only after construction; it may or may not give the same object as
   * baseVmErrorHandlerProvider, depending on its binding.
   */
  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public ServiceCategoryViewModel_Factory(Provider<ServiceRepository> repositoryProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  @Override
  public ServiceCategoryViewModel get() {
    ServiceCategoryViewModel instance = newInstance(repositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    return instance;
  }

  public static ServiceCategoryViewModel_Factory create(
      Provider<ServiceRepository> repositoryProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new ServiceCategoryViewModel_Factory(repositoryProvider, baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  /**
   * Only runs the constructor with the given repository; an instance built here gets neither
   * handler until ServiceCategoryViewModel_MembersInjector or equivalent code supplies them.
   */
  public static ServiceCategoryViewModel newInstance(ServiceRepository repository) {
    return new ServiceCategoryViewModel(repository);
  }
}
