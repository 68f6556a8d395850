/*
 * Builds a TariffCategoryVM from a TariffRepository, a TariffGroupRepository and Resources, then
 * sets the single ServerErrorHandler field declared through BaseVM. Unlike the where-service view
 * models, it has no BaseViewModel handler, so get() performs one injection after construction.
 * Each get() call reads every provider once, in the order repo, tariff group repository,
 * resources, handler.
 */
package kg.o.nurtelecom.ui.services.tariff.category;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.service.TariffGroupRepository;
import kg.o.nurtelecom.repository.service.TariffRepository;

public final class TariffCategoryVM_Factory implements Factory<TariffCategoryVM> {
  private final Provider<TariffRepository> repoProvider;

  private final Provider<TariffGroupRepository> tariffGroupRepositoryProvider;

  private final Provider<Resources> resProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public TariffCategoryVM_Factory(Provider<TariffRepository> repoProvider,
      Provider<TariffGroupRepository> tariffGroupRepositoryProvider,
      Provider<Resources> resProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repoProvider = repoProvider;
    this.tariffGroupRepositoryProvider = tariffGroupRepositoryProvider;
    this.resProvider = resProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public TariffCategoryVM get() {
    // Java evaluates the arguments left to right, so both repository providers are read before
    // Resources. The handler provider is read only after the object exists.
    TariffCategoryVM instance = newInstance(repoProvider.get(), tariffGroupRepositoryProvider.get(), resProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static TariffCategoryVM_Factory create(Provider<TariffRepository> repoProvider,
      Provider<TariffGroupRepository> tariffGroupRepositoryProvider,
      Provider<Resources> resProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new TariffCategoryVM_Factory(repoProvider, tariffGroupRepositoryProvider, resProvider, serverErrorHandlerProvider);
  }

  /**
   * Calls only the constructor, so the result lacks its ServerErrorHandler until
   * TariffCategoryVM_MembersInjector supplies it.
   */
  public static TariffCategoryVM newInstance(TariffRepository repo,
      TariffGroupRepository tariffGroupRepository, Resources res) {
    return new TariffCategoryVM(repo, tariffGroupRepository, res);
  }
}
