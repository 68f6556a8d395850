/*
 * Builds DiscountCardVM objects for Dagger. The constructor stores four providers. Each get() call
 * pulls a repository, Resources and an AnalyticsSender from them and passes those to the
 * constructor through newInstance. It then sets the ServerErrorHandler on the new object through
 * BaseVM_MembersInjector. Because that handler arrives only after construction, the DiscountCardVM
 * constructor runs before it is in place.
 */
package wallet.ui.card.discount;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import wallet.repository.DiscountCardRepository;

@SuppressWarnings("unchecked")
public final class DiscountCardVM_Factory implements Factory<DiscountCardVM> {
  private final Provider<DiscountCardRepository> discountCardRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public DiscountCardVM_Factory(
      Provider<DiscountCardRepository> discountCardRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.discountCardRepositoryProvider = discountCardRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public DiscountCardVM get() {
    // Each call builds a new DiscountCardVM, whatever scope the providers apply to the values they
    // return. The providers are read in constructor parameter order.
    DiscountCardVM instance = newInstance(
        discountCardRepositoryProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers, and none is asked for a value until get() runs.
   */
  public static DiscountCardVM_Factory create(
      Provider<DiscountCardRepository> discountCardRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new DiscountCardVM_Factory(
        discountCardRepositoryProvider,
        resourcesProvider,
        analyticsProvider,
        serverErrorHandlerProvider);
  }

  /**
   * Calls only the constructor, so an object made here has no ServerErrorHandler until a caller
   * injects one, as get() does.
   */
  public static DiscountCardVM newInstance(DiscountCardRepository discountCardRepository,
      Resources resources, AnalyticsSender analytics) {
    return new DiscountCardVM(discountCardRepository, resources, analytics);
  }
}
