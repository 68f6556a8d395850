/*
 * A Dagger factory: each get call builds a new view model by constructor injection from the
 * resources and scheduler providers. It then sets the server error handler through the BaseVM
 * members injector.
 */
package o.kg.ui.map;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusPartnersOnMapVM_Factory implements Factory<BonusPartnersOnMapVM> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BonusPartnersOnMapVM_Factory(Provider<Resources> resourcesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.schedulerProvider = schedulerProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public BonusPartnersOnMapVM get() {
    // The error handler is injected only after the constructor returns, so it is not yet set while
    // the constructor runs.
    BonusPartnersOnMapVM instance = newInstance(resourcesProvider.get(), schedulerProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers themselves, so each get call fetches fresh values from them.
   */
  public static BonusPartnersOnMapVM_Factory create(Provider<Resources> resourcesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BonusPartnersOnMapVM_Factory(resourcesProvider, schedulerProvider, serverErrorHandlerProvider);
  }

  /**
   * Performs constructor injection only; callers of this method must inject the error handler
   * themselves.
   */
  public static BonusPartnersOnMapVM newInstance(Resources resources, SchedulerProvider scheduler) {
    return new BonusPartnersOnMapVM(resources, scheduler);
  }
}
