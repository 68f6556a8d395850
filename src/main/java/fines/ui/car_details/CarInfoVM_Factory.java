/*
 * Produces CarInfoVM view models. get passes a TrafficFineRepository and Resources to the
 * constructor via newInstance, then sets the ServerErrorHandler on the result through
 * BaseVM_MembersInjector. create bundles the three providers into a factory that can be called
 * repeatedly, each call yielding a new view model.
 */
package fines.ui.car_details;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import fines.domain.repository.TrafficFineRepository;

import javax.inject.Provider;

public final class CarInfoVM_Factory implements Factory<CarInfoVM> {
  private final Provider<TrafficFineRepository> fineRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CarInfoVM_Factory(Provider<TrafficFineRepository> fineRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.fineRepoProvider = fineRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public CarInfoVM get() {
    // Constructor dependencies are resolved first; the error handler provider is only queried
    // after the object exists.
    CarInfoVM instance = newInstance(fineRepoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static CarInfoVM_Factory create(Provider<TrafficFineRepository> fineRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CarInfoVM_Factory(fineRepoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Leaves the ServerErrorHandler unset; get or CarInfoVM_MembersInjector must complete it.
   */
  public static CarInfoVM newInstance(TrafficFineRepository fineRepo, Resources resources) {
    return new CarInfoVM(fineRepo, resources);
  }
}
