/*
 * Creates RequestedServiceInfoVM view models by constructing them with the repository and Android
 * Resources, then setting a ServerErrorHandler through the base view model injector. The three
 * providers are stored at construction and queried afresh on every get. Construction must come
 * before the handler is set, since the injector needs an instance to write into.
 */
package kg.o.gov_service.ui.request_info;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.gov_service.repo.GovServiceRepository;

public final class RequestedServiceInfoVM_Factory implements Factory<RequestedServiceInfoVM> {
  private final Provider<GovServiceRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public RequestedServiceInfoVM_Factory(Provider<GovServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public RequestedServiceInfoVM get() {
    RequestedServiceInfoVM instance = newInstance(repoProvider.get(), resourcesProvider.get());
    // Without this call the view model returned by get would lack the base-class error handler, as
    // newInstance does not set it.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; no dependency is resolved until get is
   * called.
   */
  public static RequestedServiceInfoVM_Factory create(Provider<GovServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new RequestedServiceInfoVM_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  public static RequestedServiceInfoVM newInstance(GovServiceRepository repo, Resources resources) {
    return new RequestedServiceInfoVM(repo, resources);
  }
}
