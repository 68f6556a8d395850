/*
 * Builds DetalizationHistoryVM objects. get() constructs the view model from a
 * DetalizationRepository and Resources, then sets its ServerErrorHandler via
 * BaseVM_MembersInjector. create() wraps the three providers, and newInstance() performs only the
 * constructor step, leaving the handler unset.
 */
package kg.o.nurtelecom.ui.detalization.fragment.history;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.DetalizationRepository;

@SuppressWarnings("all")
public final class DetalizationHistoryVM_Factory implements Factory<DetalizationHistoryVM> {
  private final Provider<DetalizationRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DetalizationHistoryVM_Factory(Provider<DetalizationRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public DetalizationHistoryVM get() {
    // Argument order follows the constructor, repository before resources, which differs from the
    // Resources-first order in DetalizationVM_Factory.
    DetalizationHistoryVM instance = newInstance(repoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static DetalizationHistoryVM_Factory create(Provider<DetalizationRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DetalizationHistoryVM_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Callers that use this directly must set the ServerErrorHandler themselves, for example through
   * DetalizationHistoryVM_MembersInjector.
   */
  public static DetalizationHistoryVM newInstance(DetalizationRepository repo, Resources resources) {
    return new DetalizationHistoryVM(repo, resources);
  }
}
