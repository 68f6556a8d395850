/*
 * Builds GovServiceRequestsVM objects for Dagger from three providers. The repository and
 * Resources go into the constructor, and the ServerErrorHandler is set afterwards through
 * BaseVM_MembersInjector. create wraps the providers in a factory, get performs the full build,
 * and newInstance is the bare constructor call without the handler.
 */
package kg.o.gov_service.ui.requests;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.gov_service.repo.GovServiceRepository;

public final class GovServiceRequestsVM_Factory implements Factory<GovServiceRequestsVM> {
  private final Provider<GovServiceRepository> govServiceRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public GovServiceRequestsVM_Factory(Provider<GovServiceRepository> govServiceRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.govServiceRepositoryProvider = govServiceRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public GovServiceRequestsVM get() {
    // Each call constructs a new view model and asks both providers for values again, so their
    // scoping decides whether repository and Resources are shared between instances.
    GovServiceRequestsVM instance = newInstance(govServiceRepositoryProvider.get(), resourcesProvider.get());
    // The handler is injected only after construction, so the constructor cannot rely on it being
    // set.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static GovServiceRequestsVM_Factory create(
      Provider<GovServiceRepository> govServiceRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new GovServiceRequestsVM_Factory(govServiceRepositoryProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Skips member injection, so a view model made only through this method does not get its
   * ServerErrorHandler from here.
   */
  public static GovServiceRequestsVM newInstance(GovServiceRepository govServiceRepository,
      Resources resources) {
    return new GovServiceRequestsVM(govServiceRepository, resources);
  }
}
