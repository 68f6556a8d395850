/*
 * Builds DiscountSelectServicesVM objects for Dagger from three providers. get() constructs the
 * object with a DiscountCardRepository and Resources, and only then assigns a ServerErrorHandler
 * via BaseVM_MembersInjector, so the handler is absent while the constructor runs.
 */
package wallet.ui.card.discount.add;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.repository.DiscountCardRepository;

@SuppressWarnings("unchecked")
public final class DiscountSelectServicesVM_Factory implements Factory<DiscountSelectServicesVM> {
  private final Provider<DiscountCardRepository> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DiscountSelectServicesVM_Factory(
      Provider<DiscountCardRepository> repositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public DiscountSelectServicesVM get() {
    // Each call yields a new DiscountSelectServicesVM and asks the repository and Resources
    // providers once apiece, in that order.
    DiscountSelectServicesVM instance =
        newInstance(repositoryProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, and values are fetched in get().
   */
  public static DiscountSelectServicesVM_Factory create(
      Provider<DiscountCardRepository> repositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DiscountSelectServicesVM_Factory(
        repositoryProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Runs the constructor alone, so callers using this directly must inject the ServerErrorHandler
   * themselves.
   */
  public static DiscountSelectServicesVM newInstance(DiscountCardRepository repository,
      Resources resources) {
    return new DiscountSelectServicesVM(repository, resources);
  }
}
