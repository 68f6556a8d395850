/*
 * Creates RequestServiceVM view models: the repository and Android Resources go to the
 * constructor, then the ServerErrorHandler is set through the base view model injector. get
 * performs both steps, resolving every provider anew each time, while newInstance does only the
 * constructor step. The repository provider shares its type with the other view model factories
 * here, so all four screens draw on the same kind of repository.
 */
package kg.o.gov_service.ui.request_service;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.gov_service.repo.GovServiceRepository;

public final class RequestServiceVM_Factory implements Factory<RequestServiceVM> {
  private final Provider<GovServiceRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public RequestServiceVM_Factory(Provider<GovServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public RequestServiceVM get() {
    RequestServiceVM instance = newInstance(repoProvider.get(), resourcesProvider.get());
    // Must follow newInstance; the handler is a base-class field that the constructor does not
    // receive.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static RequestServiceVM_Factory create(Provider<GovServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new RequestServiceVM_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Returns a view model with no error handler set yet.
   */
  public static RequestServiceVM newInstance(GovServiceRepository repo, Resources resources) {
    return new RequestServiceVM(repo, resources);
  }
}
