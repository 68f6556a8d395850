/*
 * Creates MunicipalInfoVM from a MunicipalRepository and Resources, then sets its
 * ServerErrorHandler through BaseVM_MembersInjector once the object exists. The three dependencies
 * are stored as providers and resolved on each get() call, so every call yields a separate view
 * model.
 */
package o.municipal.ui.municipal_details;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.municipal.repo.MunicipalRepository;

public final class MunicipalInfoVM_Factory implements Factory<MunicipalInfoVM> {
  private final Provider<MunicipalRepository> municipalRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public MunicipalInfoVM_Factory(
      Provider<MunicipalRepository> municipalRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.municipalRepositoryProvider = municipalRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public MunicipalInfoVM get() {
    // Only the repository and Resources go to the constructor; the handler is not one of its
    // arguments.
    MunicipalInfoVM instance = newInstance(municipalRepositoryProvider.get(), resourcesProvider.get());
    // This runs after construction, so the constructor cannot rely on the handler being present.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static MunicipalInfoVM_Factory create(
      Provider<MunicipalRepository> municipalRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new MunicipalInfoVM_Factory(municipalRepositoryProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Skips member injection, so an instance made here has no handler set unless the caller injects
   * one.
   */
  public static MunicipalInfoVM newInstance(MunicipalRepository municipalRepository,
      Resources resources) {
    return new MunicipalInfoVM(municipalRepository, resources);
  }
}
