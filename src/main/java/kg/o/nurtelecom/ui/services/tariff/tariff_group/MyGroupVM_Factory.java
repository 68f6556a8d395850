/*
 * Builds MyGroupVM objects: get() pulls a TariffGroupRepository and Resources from their providers
 * and passes them to the constructor through newInstance. It then hands a ServerErrorHandler to
 * BaseVM_MembersInjector so the base-type member is set on the finished object.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.service.TariffGroupRepository;

public final class MyGroupVM_Factory implements Factory<MyGroupVM> {
  /**
   * Each provider is asked again on every get() call, and the factory keeps no view model of its
   * own.
   */
  private final Provider<TariffGroupRepository> repoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public MyGroupVM_Factory(Provider<TariffGroupRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.resourcesProvider = resourcesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public MyGroupVM get() {
    // The constructor must run first, because the error handler can only be injected into an
    // object that already exists.
    MyGroupVM instance = newInstance(repoProvider.get(), resourcesProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static MyGroupVM_Factory create(Provider<TariffGroupRepository> repoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new MyGroupVM_Factory(repoProvider, resourcesProvider, serverErrorHandlerProvider);
  }

  /**
   * Constructs the view model from ready values without touching any provider, so no error handler
   * is set here.
   */
  public static MyGroupVM newInstance(TariffGroupRepository repo, Resources resources) {
    return new MyGroupVM(repo, resources);
  }
}
