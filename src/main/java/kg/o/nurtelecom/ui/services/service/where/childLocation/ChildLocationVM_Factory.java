/*
 * Builds ChildLocationVM objects for Dagger from one constructor dependency, Resources, then sets
 * the core and app ServerErrorHandler members through the two base-class injectors. The providers
 * are only stored at construction, and nothing is resolved until get() runs.
 */
package kg.o.nurtelecom.ui.services.service.where.childLocation;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;

public final class ChildLocationVM_Factory implements Factory<ChildLocationVM> {
  private final Provider<Resources> resourcesProvider;

  /**
   * This has the same generic type as appErrorHandlerProvider, so the compiler does not check the
   * order of the two handler arguments in the constructor and create().
   */
  private final Provider<ServerErrorHandler> coreErrorHandlerProvider;

  private final Provider<ServerErrorHandler> appErrorHandlerProvider;

  public ChildLocationVM_Factory(
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.coreErrorHandlerProvider = coreErrorHandlerProvider;
    this.appErrorHandlerProvider = appErrorHandlerProvider;
  }

  @Override
  public ChildLocationVM get() {
    ChildLocationVM instance = newInstance(resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, coreErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, appErrorHandlerProvider.get());
    return instance;
  }

  public static ChildLocationVM_Factory create(Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> coreErrorHandlerProvider,
      Provider<ServerErrorHandler> appErrorHandlerProvider) {
    return new ChildLocationVM_Factory(resourcesProvider, coreErrorHandlerProvider, appErrorHandlerProvider);
  }

  /**
   * Runs only the constructor; an object made here has neither error handler set until a members
   * injector or get() supplies them.
   */
  public static ChildLocationVM newInstance(Resources resources) {
    return new ChildLocationVM(resources);
  }
}
