/*
 * Assembles ApplicationSaimaVM for dependency injection from six providers. Five of them supply
 * constructor arguments: resources, two repositories, an error handler and an analytics sender.
 * The sixth supplies the handler that the base class receives after construction. get takes one
 * value from each provider, builds the view model through newInstance and then runs the base-class
 * injection, while create and the constructor only store the providers.
 */
package kg.nurtelecom.saima_account.ui.application.data_collection;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.repo.ManageSaimaRepo;
import kg.nurtelecom.saima_account.repo.SaimaApplicationRepo;
import kg.o.nurtelecom.analytics.AnalyticsSender;

public final class ApplicationSaimaVM_Factory implements Factory<ApplicationSaimaVM> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SaimaApplicationRepo> repoProvider;

  private final Provider<ManageSaimaRepo> manageRepoProvider;

  private final Provider<ServerErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  /**
   * This is separate from errorHandlerProvider even though both yield ServerErrorHandler. This one
   * feeds the base-class field and the other feeds the constructor, so they may return the same
   * object or different ones depending on how each is bound.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ApplicationSaimaVM_Factory(Provider<Resources> resourcesProvider,
      Provider<SaimaApplicationRepo> repoProvider, Provider<ManageSaimaRepo> manageRepoProvider,
      Provider<ServerErrorHandler> errorHandlerProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repoProvider = repoProvider;
    this.manageRepoProvider = manageRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ApplicationSaimaVM get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, and the
    // order of these arguments must match the parameters of newInstance.
    ApplicationSaimaVM instance = newInstance(resourcesProvider.get(), repoProvider.get(), manageRepoProvider.get(), errorHandlerProvider.get(), analyticsProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ApplicationSaimaVM_Factory create(Provider<Resources> resourcesProvider,
      Provider<SaimaApplicationRepo> repoProvider, Provider<ManageSaimaRepo> manageRepoProvider,
      Provider<ServerErrorHandler> errorHandlerProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ApplicationSaimaVM_Factory(resourcesProvider, repoProvider, manageRepoProvider, errorHandlerProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  public static ApplicationSaimaVM newInstance(Resources resources, SaimaApplicationRepo repo,
      ManageSaimaRepo manageRepoProvider, ServerErrorHandler errorHandler,
      AnalyticsSender analyticsSender) {
    return new ApplicationSaimaVM(resources, repo, manageRepoProvider, errorHandler, analyticsSender);
  }
}
