/*
 * Builds ChildInfoViewModel objects for Dagger. get() takes a WhereServiceRepository and Resources
 * from their providers for the constructor, then sets the core ServerErrorHandler and after it the
 * app one through the two base-class injectors. The constructor and create() only keep the
 * providers, so a provider that throws fails at get() and not when the factory is made.
 */
package kg.o.nurtelecom.ui.services.service.where.child_info;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.WhereServiceRepository;

public final class ChildInfoViewModel_Factory implements Factory<ChildInfoViewModel> {
  private final Provider<WhereServiceRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> coreErrorHandlerProvider;

  private final Provider<ServerErrorHandler> appErrorHandlerProvider;

  public ChildInfoViewModel_Factory(
      Provider<WhereServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.coreErrorHandlerProvider = coreErrorHandlerProvider;
    this.appErrorHandlerProvider = appErrorHandlerProvider;
  }

  @Override
  public ChildInfoViewModel get() {
    // The repository comes first and the resources second, matching the parameter order of
    // newInstance; both are requested anew from their providers on each call.
    ChildInfoViewModel instance = newInstance(repoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, coreErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, appErrorHandlerProvider.get());
    return instance;
  }

  public static ChildInfoViewModel_Factory create(
      Provider<WhereServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    return new ChildInfoViewModel_Factory(repoProvider, resourcesProvider, coreErrorHandlerProvider, appErrorHandlerProvider);
  }

  /**
   * Calls the constructor directly with no providers involved, so the returned object has no error
   * handlers until a members injector is applied.
   */
  public static ChildInfoViewModel newInstance(WhereServiceRepository repo, Resources resources) {
    return new ChildInfoViewModel(repo, resources);
  }
}
