/*
 * Assembles an AddCarVM view model by passing a TrafficFineRepository, Android Resources and an
 * AnalyticsSender to its constructor. A ServerErrorHandler is then injected into the already built
 * object. get performs both steps in that order. create only captures the four providers, and
 * newInstance covers the constructor step alone, leaving the handler unset.
 */
package fines.ui.add_car;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import fines.domain.repository.TrafficFineRepository;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

public final class AddCarVM_Factory implements Factory<AddCarVM> {
  private final Provider<TrafficFineRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  /**
   * Not a constructor argument; it is applied after construction through BaseVM_MembersInjector.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AddCarVM_Factory(Provider<TrafficFineRepository> repoProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public AddCarVM get() {
    AddCarVM instance = newInstance(repoProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    // Callers that use newInstance alone must do this step themselves, otherwise the view model's
    // handler stays unset.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static AddCarVM_Factory create(Provider<TrafficFineRepository> repoProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AddCarVM_Factory(repoProvider, resourcesProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  public static AddCarVM newInstance(TrafficFineRepository repo, Resources resources,
      AnalyticsSender analytics) {
    return new AddCarVM(repo, resources, analytics);
  }
}
