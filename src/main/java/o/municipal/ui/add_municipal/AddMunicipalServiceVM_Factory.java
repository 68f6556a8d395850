/*
 * Builds AddMunicipalServiceVM for the dependency graph in two steps. The constructor receives the
 * repository, Resources and AnalyticsSender, and the ServerErrorHandler is then set as a member
 * through BaseVM_MembersInjector. All four inputs are held as providers, so each one is resolved
 * only when get() runs.
 */
package o.municipal.ui.add_municipal;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import o.municipal.repo.MunicipalRepository;

public final class AddMunicipalServiceVM_Factory implements Factory<AddMunicipalServiceVM> {
  private final Provider<MunicipalRepository> municipalRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public AddMunicipalServiceVM_Factory(
      Provider<MunicipalRepository> municipalRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.municipalRepositoryProvider = municipalRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public AddMunicipalServiceVM get() {
    // Every call resolves the providers again and returns a new view model; nothing is cached
    // here.
    AddMunicipalServiceVM instance = newInstance(municipalRepositoryProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    // The handler is set only after construction, so it cannot be seen from inside the
    // AddMunicipalServiceVM constructor.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static AddMunicipalServiceVM_Factory create(
      Provider<MunicipalRepository> municipalRepositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new AddMunicipalServiceVM_Factory(municipalRepositoryProvider, resourcesProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  /**
   * Takes only the constructor arguments, so an instance made here has no handler until the caller
   * injects one.
   */
  public static AddMunicipalServiceVM newInstance(MunicipalRepository municipalRepository,
      Resources resources, AnalyticsSender analytics) {
    return new AddMunicipalServiceVM(municipalRepository, resources, analytics);
  }
}
