/*
 * Builds DetalizationVM objects from Resources, a DetalizationRepository and a ServerErrorHandler
 * passed to the constructor, then sets a ServerErrorHandler a second time through
 * BaseVM_MembersInjector. get() pulls each provider once per call and runs these two steps in
 * order. newInstance() does only the constructor step, and create() wraps the providers.
 */
package kg.o.nurtelecom.ui.detalization.fragment;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.DetalizationRepository;

@SuppressWarnings("all")
public final class DetalizationVM_Factory implements Factory<DetalizationVM> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DetalizationRepository> repoProvider;

  /**
   * Supplies the handler given to the DetalizationVM constructor; it is a separate provider from
   * serverErrorHandlerProvider, so the two can yield different objects.
   */
  private final Provider<ServerErrorHandler> errorHandlerProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DetalizationVM_Factory(Provider<Resources> resourcesProvider,
      Provider<DetalizationRepository> repoProvider,
      Provider<ServerErrorHandler> errorHandlerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repoProvider = repoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public DetalizationVM get() {
    DetalizationVM instance = newInstance(resourcesProvider.get(), repoProvider.get(), errorHandlerProvider.get());
    // Uses the second provider, not errorHandlerProvider, for the value written after
    // construction.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static DetalizationVM_Factory create(Provider<Resources> resourcesProvider,
      Provider<DetalizationRepository> repoProvider,
      Provider<ServerErrorHandler> errorHandlerProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DetalizationVM_Factory(resourcesProvider, repoProvider, errorHandlerProvider, serverErrorHandlerProvider);
  }

  public static DetalizationVM newInstance(Resources resources, DetalizationRepository repo,
      ServerErrorHandler errorHandler) {
    return new DetalizationVM(resources, repo, errorHandler);
  }
}
