/*
 * Creates PackageServiceViewModel objects for Dagger from four providers: a ServiceRepository and
 * one ServerErrorHandler go to the constructor, and two more ServerErrorHandler providers feed the
 * BaseVM and BaseViewModel injectors that get() calls after construction. create() and the
 * constructor only store the providers, and nothing is fetched until get() runs. Each of the three
 * handler providers is queried separately, so whether they yield one shared handler or several
 * depends on the bindings behind them.
 */
package kg.o.nurtelecom.ui.services.group;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.ServiceRepository;

public final class PackageServiceViewModel_Factory implements Factory<PackageServiceViewModel> {
  private final Provider<ServiceRepository> repositoryProvider;

  private final Provider<ServerErrorHandler> errorHandlerProvider;

  /**
   * Kept apart from errorHandlerProvider although the type matches; argument order in the
   * constructor and create() decides which slot each provider fills, so swapping two same-typed
   * arguments still compiles but reroutes a handler.
   */
  private final Provider<ServerErrorHandler> baseVmErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider;

  public PackageServiceViewModel_Factory(Provider<ServiceRepository> repositoryProvider,
      Provider<ServerErrorHandler> errorHandlerProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.baseVmErrorHandlerProvider = baseVmErrorHandlerProvider;
    this.baseViewModelErrorHandlerProvider = baseViewModelErrorHandlerProvider;
  }

  @Override
  public PackageServiceViewModel get() {
    PackageServiceViewModel instance = newInstance(repositoryProvider.get(), errorHandlerProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, baseVmErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelErrorHandlerProvider.get());
    return instance;
  }

  public static PackageServiceViewModel_Factory create(
      Provider<ServiceRepository> repositoryProvider,
      Provider<ServerErrorHandler> errorHandlerProvider,
      Provider<ServerErrorHandler> baseVmErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelErrorHandlerProvider) {
    return new PackageServiceViewModel_Factory(repositoryProvider, errorHandlerProvider, baseVmErrorHandlerProvider, baseViewModelErrorHandlerProvider);
  }

  public static PackageServiceViewModel newInstance(ServiceRepository repository,
      ServerErrorHandler errorHandler) {
    return new PackageServiceViewModel(repository, errorHandler);
  }
}
