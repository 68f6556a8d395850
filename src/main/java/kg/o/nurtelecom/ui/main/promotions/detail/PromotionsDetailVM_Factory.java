/*
 * Builds PromotionsDetailVM objects on demand. get() takes a PromotionsRepository from its
 * provider to call the constructor, then takes a ServerErrorHandler from each of two more
 * providers and hands them to the BaseVM and BaseViewModel member injectors, in that order. The
 * constructor and create() only store the providers, so no dependency is fetched until get() runs.
 */
package kg.o.nurtelecom.ui.main.promotions.detail;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.base.BaseViewModel_MembersInjector;
import kg.o.nurtelecom.repository.service.PromotionsRepository;

public final class PromotionsDetailVM_Factory implements Factory<PromotionsDetailVM> {
  private final Provider<PromotionsRepository> repositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider;

  public PromotionsDetailVM_Factory(Provider<PromotionsRepository> repositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.baseViewModelServerErrorHandlerProvider = baseViewModelServerErrorHandlerProvider;
  }

  @Override
  public PromotionsDetailVM get() {
    // The repository is a constructor argument, but both error handlers are passed in only after
    // the constructor returns, so code in the PromotionsDetailVM constructor cannot rely on either
    // handler being set.
    PromotionsDetailVM instance = newInstance(repositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    // The BaseVM injection always comes before this one; if either provider throws, the exception
    // leaves get() and the partly set up instance is never returned.
    BaseViewModel_MembersInjector.injectServerErrorHandler(instance, baseViewModelServerErrorHandlerProvider.get());
    return instance;
  }

  public static PromotionsDetailVM_Factory create(Provider<PromotionsRepository> repositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ServerErrorHandler> baseViewModelServerErrorHandlerProvider) {
    return new PromotionsDetailVM_Factory(repositoryProvider, serverErrorHandlerProvider, baseViewModelServerErrorHandlerProvider);
  }

  /**
   * Calls the constructor alone and skips both handler injections. A caller that uses it directly
   * must supply the handlers itself, for example through PromotionsDetailVM_MembersInjector.
   */
  public static PromotionsDetailVM newInstance(PromotionsRepository repository) {
    return new PromotionsDetailVM(repository);
  }
}
