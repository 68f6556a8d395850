/*
 * Builds AutoSearchViewModel objects for Dagger. On each get() it takes an AutoSearchRepository
 * and Resources from their providers for the constructor. It then sets two ServerErrorHandler
 * values, first through the core base-class injector and then through the app one. create() and
 * the constructor only store the four providers, so nothing is resolved until get() runs.
 * newInstance() is the bare constructor step without the handler injection.
 */
package kg.o.nurtelecom.ui.services.service.where.auto_search;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.AutoSearchRepository;

public final class AutoSearchViewModel_Factory implements Factory<AutoSearchViewModel> {
  private final Provider<AutoSearchRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Both handler providers have the same type, so the constructor and create() depend on argument
   * position; swapping them still compiles but sends each handler to the other injector.
   */
  private final Provider<ServerErrorHandler> coreErrorHandlerProvider;

  private final Provider<ServerErrorHandler> appErrorHandlerProvider;

  public AutoSearchViewModel_Factory(
      Provider<AutoSearchRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.coreErrorHandlerProvider = coreErrorHandlerProvider;
    this.appErrorHandlerProvider = appErrorHandlerProvider;
  }

  @Override
  public AutoSearchViewModel get() {
    // Every call asks the providers again, so whether the repository and resources are shared or
    // new depends on how those providers are scoped.
    AutoSearchViewModel instance = newInstance(repoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, coreErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, appErrorHandlerProvider.get());
    return instance;
  }

  public static AutoSearchViewModel_Factory create(
      Provider<AutoSearchRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    return new AutoSearchViewModel_Factory(repoProvider, resourcesProvider, coreErrorHandlerProvider, appErrorHandlerProvider);
  }

  public static AutoSearchViewModel newInstance(AutoSearchRepository repo, Resources resources) {
    return new AutoSearchViewModel(repo, resources);
  }
}
