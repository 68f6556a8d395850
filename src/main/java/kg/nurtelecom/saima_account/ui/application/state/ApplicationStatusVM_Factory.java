/*
 * Constructs ApplicationStatusVM objects. get takes resources, an error handler and an application
 * repository from their providers and passes them to the constructor through newInstance. It then
 * sets the base-class server error handler from a separate provider, and each get call builds a
 * new view model.
 */
package kg.nurtelecom.saima_account.ui.application.state;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.repo.SaimaApplicationRepo;

public final class ApplicationStatusVM_Factory implements Factory<ApplicationStatusVM> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> errorHandlerProvider;

  private final Provider<SaimaApplicationRepo> repoProvider;

  /**
   * This is separate from errorHandlerProvider. That provider supplies a constructor argument,
   * while this one is written into the base-class field after construction.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ApplicationStatusVM_Factory(Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> errorHandlerProvider,
      Provider<SaimaApplicationRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.repoProvider = repoProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ApplicationStatusVM get() {
    ApplicationStatusVM instance = newInstance(resourcesProvider.get(), errorHandlerProvider.get(), repoProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ApplicationStatusVM_Factory create(Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> errorHandlerProvider,
      Provider<SaimaApplicationRepo> repoProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ApplicationStatusVM_Factory(resourcesProvider, errorHandlerProvider, repoProvider, serverErrorHandlerProvider);
  }

  public static ApplicationStatusVM newInstance(Resources resources,
      ServerErrorHandler errorHandler, SaimaApplicationRepo repo) {
    // The parameter order here is resources, then the handler, then the repo, which differs from
    // the other factories, and it has to match the constructor of ApplicationStatusVM.
    return new ApplicationStatusVM(resources, errorHandler, repo);
  }
}
