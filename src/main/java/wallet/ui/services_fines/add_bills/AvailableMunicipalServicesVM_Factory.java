/*
 * Builds AvailableMunicipalServicesVM objects for Dagger. get resolves the MunicipalRepository and
 * Resources providers, constructs the view model through newInstance, and then sets the server
 * error handler through BaseVM_MembersInjector. The same two-step order is used for every view
 * model in this package family.
 */
package wallet.ui.services_fines.add_bills;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import o.municipal.repo.MunicipalRepository;

import javax.inject.Provider;

public final class AvailableMunicipalServicesVM_Factory implements Factory<AvailableMunicipalServicesVM> {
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
    // Municipal repository first, then Resources, which matches the constructor's parameter order.
    AvailableMunicipalServicesVM instance = newInstance(municipalRepositoryProvider.get(), resourcesProvider.get());
    // Runs after construction, so the handler is set only once the object exists.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static AvailableMunicipalServicesVM_Factory create(
      Provider<MunicipalRepository> municipalRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AvailableMunicipalServicesVM_Factory(municipalRepositoryProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Does not inject the error handler. Anyone calling this method directly must do that
   * separately.
   */
  public static AvailableMunicipalServicesVM newInstance(
      MunicipalRepository municipalRepository, Resources resources) {
    return new AvailableMunicipalServicesVM(municipalRepository, resources);
  }
}
