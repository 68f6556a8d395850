/*
 * Builds TrafficFinePaymentVM instances for Dagger. The three providers are held until get() is
 * called. At that point the repository and Resources go to the constructor, and the
 * ServerErrorHandler is set afterwards through BaseVM_MembersInjector. Construction must come
 * first, because the handler is set on the finished object.
 */
package fines.ui.fine_payment;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import fines.domain.repository.TrafficFineRepository;

import javax.inject.Provider;

public final class TrafficFinePaymentVM_Factory implements Factory<TrafficFinePaymentVM> {
  private final Provider<TrafficFineRepository> trafficFineRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public TrafficFinePaymentVM_Factory(Provider<TrafficFineRepository> trafficFineRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.trafficFineRepositoryProvider = trafficFineRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public TrafficFinePaymentVM get() {
    // Each call takes fresh values from the providers and builds a new view model with new;
    // whether the providers hand back shared objects is up to them.
    TrafficFinePaymentVM instance = newInstance(trafficFineRepositoryProvider.get(), resourcesProvider.get());
    // The handler is not a constructor parameter, so it is set here after construction; without
    // this step the view model has no handler.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static TrafficFinePaymentVM_Factory create(
      Provider<TrafficFineRepository> trafficFineRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new TrafficFinePaymentVM_Factory(trafficFineRepositoryProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Only the constructor runs here, so an instance made by this method alone has no
   * ServerErrorHandler until one is injected separately.
   */
  public static TrafficFinePaymentVM newInstance(
      TrafficFineRepository trafficFineRepository, Resources resources) {
    return new TrafficFinePaymentVM(trafficFineRepository, resources);
  }
}
