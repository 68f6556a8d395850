/*
 * Creates ServiceCentersVM view models for Dagger in two stages. First the constructor receives
 * the repository and Resources, then the server error handler is set through BaseVM member
 * injection. newInstance covers only the constructor stage, so a caller that uses it directly must
 * inject the error handler itself.
 */
package offices.ui.list;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import offices.domain.repository.ServiceCentersRepository;

public final class ServiceCentersVM_Factory implements Factory<ServiceCentersVM> {
  private final Provider<ServiceCentersRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ServiceCentersVM_Factory(Provider<ServiceCentersRepository> repoProvider,
      Provider<Resources> resourcesProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ServiceCentersVM get() {
    ServiceCentersVM instance = newInstance(repoProvider.get(), resourcesProvider.get());
    // Injection happens after construction, so the handler is not yet set while the
    // ServiceCentersVM constructor runs.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ServiceCentersVM_Factory create(Provider<ServiceCentersRepository> repoProvider,
      Provider<Resources> resourcesProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ServiceCentersVM_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  public static ServiceCentersVM newInstance(ServiceCentersRepository repo, Resources resources) {
    return new ServiceCentersVM(repo, resources);
  }
}
