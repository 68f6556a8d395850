/*
 * Builds ReplenishBalanceVM objects under Dagger's Factory contract. get() draws a
 * ServiceRepository and Resources from their providers and constructs the view model through
 * newInstance. It then passes a ServerErrorHandler to BaseVM_MembersInjector for that instance.
 * The providers are fixed at construction and asked again on every get() call, so whether objects
 * are shared depends on how those providers are bound.
 */
package kg.o.nurtelecom.ui.services.service.replenish.balance;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.service.ServiceRepository;

public final class ReplenishBalanceVM_Factory implements Factory<ReplenishBalanceVM> {
  private final Provider<ServiceRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Used only after construction, because the handler is not a constructor argument.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ReplenishBalanceVM_Factory(Provider<ServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ReplenishBalanceVM get() {
    // Construction has to come first, since the member step below works on an existing instance.
    ReplenishBalanceVM instance = newInstance(repoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ReplenishBalanceVM_Factory create(Provider<ServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ReplenishBalanceVM_Factory(repoProvider, resourcesProvider,
        serverErrorHandlerProvider);
  }

  /**
   * Only calls the constructor, so a view model made here has not received the error handler that
   * get() adds.
   */
  public static ReplenishBalanceVM newInstance(ServiceRepository repo, Resources resources) {
    return new ReplenishBalanceVM(repo, resources);
  }
}
