/*
 * Builds NumberInfoVM objects by fetching a PostpaidGroupRepository, Android Resources and a
 * ServiceRepository for the constructor. It then passes two ServerErrorHandler values to the
 * BaseVM and BaseViewModel member injectors. The handler steps are the same as in
 * GroupInfoVM_Factory; the only extra dependency is the ServiceRepository. All five providers are
 * read again on each get() call, and none is read when the factory is created.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.PostpaidGroupRepository;
import kg.o.nurtelecom.repository.service.ServiceRepository;

public final class NumberInfoVM_Factory implements Factory<NumberInfoVM> {
  /**
   * Feeds the first constructor parameter. Despite its generic name it holds the
   * PostpaidGroupRepository provider, not the ServiceRepository one.
   */
  private final Provider<PostpaidGroupRepository> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public NumberInfoVM_Factory(Provider<PostpaidGroupRepository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  @Override
  public NumberInfoVM get() {
    // The ServiceRepository comes last, after resources, matching the parameter order of
    // newInstance. A failure in any provider stops get() before a view model exists.
    NumberInfoVM instance = newInstance(repositoryProvider.get(), resourcesProvider.get(), serviceRepositoryProvider.get());
    // Handlers are supplied only after the constructor returns, so NumberInfoVM cannot use them
    // during construction.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static NumberInfoVM_Factory create(Provider<PostpaidGroupRepository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new NumberInfoVM_Factory(repositoryProvider, resourcesProvider, serviceRepositoryProvider, serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  /**
   * Skips handler injection. A NumberInfoVM made here has no handlers until
   * NumberInfoVM_MembersInjector or equivalent code supplies them.
   */
  public static NumberInfoVM newInstance(PostpaidGroupRepository repository, Resources resources,
      ServiceRepository serviceRepository) {
    return new NumberInfoVM(repository, resources, serviceRepository);
  }
}
