/*
 * Creates CarCheckVM view models in two steps: constructor injection with the repository and
 * Android Resources, then setting a ServerErrorHandler through the shared base view model
 * injector. get runs both steps in that order, so an instance returned from it already has its
 * error handler. newInstance alone runs only the first step and leaves the handler unset.
 */
package kg.o.gov_service.ui.car_check;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.gov_service.repo.GovServiceRepository;

public final class CarCheckVM_Factory implements Factory<CarCheckVM> {
  private final Provider<GovServiceRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CarCheckVM_Factory(Provider<GovServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public CarCheckVM get() {
    CarCheckVM instance = newInstance(repoProvider.get(), resourcesProvider.get());
    // Needed after construction because the error handler lives on the base view model and is not
    // a constructor argument; without this step the returned view model has no handler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static CarCheckVM_Factory create(Provider<GovServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CarCheckVM_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  public static CarCheckVM newInstance(GovServiceRepository repo, Resources resources) {
    return new CarCheckVM(repo, resources);
  }
}
