/*
 * Builds GovServicesVM in two steps. The constructor receives the repository, Resources and
 * AnalyticsSender, and then the ServerErrorHandler is set as a member through the base class
 * injector. The repository comes from the repository factory earlier in this document. That
 * factory completes the chain from OkHttpClient through Retrofit and the API.
 */
package kg.o.nurtelecom.gov_services.ui;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;
import kg.o.nurtelecom.gov_services.repository.GovServicesRepository;

public final class GovServicesVM_Factory implements Factory<GovServicesVM> {
  private final Provider<GovServicesRepository> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public GovServicesVM_Factory(Provider<GovServicesRepository> repositoryProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public GovServicesVM get() {
    // The handler is injected only after the constructor returns, so code in the GovServicesVM
    // constructor cannot rely on it being set yet.
    GovServicesVM instance = newInstance(repositoryProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static GovServicesVM_Factory create(
      Provider<GovServicesRepository> repositoryProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new GovServicesVM_Factory(repositoryProvider, resourcesProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  /**
   * Skips member injection, so this method does not give the view model a ServerErrorHandler.
   * Something such as GovServicesVM_MembersInjector has to set it afterwards.
   */
  public static GovServicesVM newInstance(GovServicesRepository repository, Resources resources,
      AnalyticsSender analytics) {
    return new GovServicesVM(repository, resources, analytics);
  }
}
