/*
 * Builds CardViewModel objects in two stages. get() first constructs one from four provided
 * dependencies, then sets its server error handler through the BaseVM injector, so the view
 * model's constructor runs before the handler is in place. Five providers are held, one per
 * dependency, and each get() call asks every one of them once.
 */
package wallet.ui.card;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.repo.PaymentSourceRepo;

import wallet.repository.BankCardRepository;
import wallet.repository.DiscountCardRepository;

public final class CardViewModel_Factory implements Factory<CardViewModel> {
  private final Provider<BankCardRepository> repositoryProvider;

  private final Provider<PaymentSourceRepo> paymentSourceRepoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DiscountCardRepository> discountRepositoryProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CardViewModel_Factory(
      Provider<BankCardRepository> repositoryProvider,
      Provider<PaymentSourceRepo> paymentSourceRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<DiscountCardRepository> discountRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentSourceRepoProvider = paymentSourceRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public CardViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: bank
    // card repository, payment source repo, resources, discount card repository.
    CardViewModel instance =
        newInstance(
            repositoryProvider.get(), paymentSourceRepoProvider.get(), resourcesProvider.get(), discountRepositoryProvider.get());
    // This field injection can only happen after construction, because no instance exists before
    // newInstance returns. Anything that reads the handler inside the CardViewModel constructor
    // therefore sees it unset.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static CardViewModel_Factory create(
      Provider<BankCardRepository> repositoryProvider,
      Provider<PaymentSourceRepo> paymentSourceRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<DiscountCardRepository> discountRepositoryProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CardViewModel_Factory(
        repositoryProvider,
        paymentSourceRepoProvider,
        resourcesProvider,
        discountRepositoryProvider,
        serverErrorHandlerProvider);
  }

  /**
   * Constructs with the four constructor arguments only and does not set the server error handler,
   * which is why get() adds it afterwards.
   */
  public static CardViewModel newInstance(BankCardRepository repository,
      PaymentSourceRepo paymentSourceRepo, Resources resources,
      DiscountCardRepository discountCardRepository) {
    return new CardViewModel(repository, paymentSourceRepo, resources, discountCardRepository);
  }
}
