/*
 * Creates ElcartCardApplicationVM for Dagger in two steps: construct it with a
 * CardIssuanceRepository, then set its ServerErrorHandler through the injector that belongs to
 * BaseVM. The second step runs only after the constructor returns, so the injected handler is not
 * yet set while the constructor executes.
 */
package kg.nurtelecom.card_issuance.ui.application;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository;

public final class ElcartCardApplicationVM_Factory implements Factory<ElcartCardApplicationVM> {
  private final Provider<CardIssuanceRepository> _cardIssuanceRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public ElcartCardApplicationVM_Factory(
      Provider<CardIssuanceRepository> _cardIssuanceRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this._cardIssuanceRepositoryProvider = _cardIssuanceRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ElcartCardApplicationVM get() {
    ElcartCardApplicationVM instance = newInstance(_cardIssuanceRepositoryProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static ElcartCardApplicationVM_Factory create(
      Provider<CardIssuanceRepository> _cardIssuanceRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ElcartCardApplicationVM_Factory(_cardIssuanceRepositoryProvider, serverErrorHandlerProvider);
  }

  public static ElcartCardApplicationVM newInstance(
      CardIssuanceRepository _cardIssuanceRepository) {
    // Only the constructor runs here; an instance made through newInstance alone has no injected
    // ServerErrorHandler until BaseVM_MembersInjector or ElcartCardApplicationVM_MembersInjector
    // is applied to it.
    return new ElcartCardApplicationVM(_cardIssuanceRepository);
  }
}
