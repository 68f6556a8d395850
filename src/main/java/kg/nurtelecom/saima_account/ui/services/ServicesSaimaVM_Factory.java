/*
 * Builds ServicesSaimaVM instances. get() takes a ServicesRepo and Android Resources from their
 * providers, constructs the view model through newInstance, then injects a ServerErrorHandler with
 * BaseVM_MembersInjector. The static newInstance builds the object without that injection, so a
 * caller using it directly must set the handler separately.
 */
package kg.nurtelecom.saima_account.ui.services;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.repo.ServicesRepo;

public final class ServicesSaimaVM_Factory implements Factory<ServicesSaimaVM> {
  private final Provider<ServicesRepo> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ServicesSaimaVM_Factory(Provider<ServicesRepo> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ServicesSaimaVM get() {
    // A fresh view model is created on every call. The constructor runs before the handler is
    // injected, so it cannot rely on that handler.
    ServicesSaimaVM instance = newInstance(repoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ServicesSaimaVM_Factory create(Provider<ServicesRepo> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ServicesSaimaVM_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  public static ServicesSaimaVM newInstance(ServicesRepo repo, Resources resources) {
    return new ServicesSaimaVM(repo, resources);
  }
}
