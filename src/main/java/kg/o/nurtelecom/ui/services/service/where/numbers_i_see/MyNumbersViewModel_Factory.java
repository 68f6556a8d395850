/*
 * Builds a MyNumbersViewModel for the Dagger graph by calling its constructor with a
 * WhereServiceRepository and Resources. It then sets two ServerErrorHandler fields, first the one
 * declared through BaseVM and then the one declared through BaseViewModel. The four providers are
 * fixed at construction, and each get() call reads every one of them once. Whether the pieces are
 * shared or fresh therefore depends on how each provider is bound.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_i_see;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.WhereServiceRepository;

public final class MyNumbersViewModel_Factory implements Factory<MyNumbersViewModel> {
  private final Provider<WhereServiceRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Separate provider for the BaseViewModel handler field; it has the same type as
   * serverErrorHandlerProvider but may be bound to a different instance.
   */
  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public MyNumbersViewModel_Factory(Provider<WhereServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  @Override
  public MyNumbersViewModel get() {
    // The object exists before either handler provider is read, so the view model's constructor
    // runs with neither handler field set by this code.
    MyNumbersViewModel instance = newInstance(repoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static MyNumbersViewModel_Factory create(Provider<WhereServiceRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new MyNumbersViewModel_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  /**
   * Calls only the constructor, so an instance made here has neither handler set until
   * MyNumbersViewModel_MembersInjector is applied to it.
   */
  public static MyNumbersViewModel newInstance(WhereServiceRepository repo, Resources resources) {
    return new MyNumbersViewModel(repo, resources);
  }
}
