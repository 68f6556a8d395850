/*
 * Creates AvailableMunicipalServicesVM for Dagger, passing the municipal repository and Resources
 * to its constructor and setting the ServerErrorHandler afterwards through the BaseVM injector
 * helper. Because the handler arrives only after the constructor returns, code in that constructor
 * cannot use it.
 */
package wallet.ui.unpaid.add_bill;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.municipal.repo.MunicipalRepository;

public final class AvailableMunicipalServicesVM_Factory
    implements Factory<AvailableMunicipalServicesVM> {
  private final Provider<MunicipalRepository> municipalRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AvailableMunicipalServicesVM_Factory(
      Provider<MunicipalRepository> municipalRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.municipalRepositoryProvider = municipalRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public AvailableMunicipalServicesVM get() {
    // Java evaluates arguments left to right, so the repository provider is called before the
    // Resources provider, and both run before the error handler provider.
    AvailableMunicipalServicesVM instance =
        newInstance(municipalRepositoryProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static AvailableMunicipalServicesVM_Factory create(
      Provider<MunicipalRepository> municipalRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AvailableMunicipalServicesVM_Factory(
        municipalRepositoryProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Builds the view model from already resolved values without setting the ServerErrorHandler,
   * which callers must inject separately.
   */
  public static AvailableMunicipalServicesVM newInstance(
      MunicipalRepository municipalRepository, Resources resources) {
    return new AvailableMunicipalServicesVM(municipalRepository, resources);
  }
}
