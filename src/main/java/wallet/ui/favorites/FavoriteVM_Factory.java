/*
 * Builds FavoriteVM objects on demand from nine injected providers. Eight of them feed the view
 * model's constructor, and the ninth supplies the ServerErrorHandler that is set on the finished
 * instance. Each get call asks every provider again and returns a new view model. newInstance is
 * the bare construction step, without the handler, which get relies on and which callers can also
 * use directly.
 */
package wallet.ui.favorites;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import storage.prefs.AppPreferences;
import storage.repo.BalanceSourceRepo;

import wallet.repository.FavoritesRepository;
import wallet.repository.PaymentRepo;
import wallet.repository.ServiceAvailabilityRepository;
import wallet.repository.ServiceRepository;

public final class FavoriteVM_Factory implements Factory<FavoriteVM> {
  /**
   * Held unresolved: get reads this provider and every other one once per call, in the order they
   * are passed to newInstance.
   */
  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<BalanceSourceRepo> balanceSourceRepoProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  /**
   * Kept apart from the other eight because its value is not a constructor argument and only
   * reaches the view model after it has been built.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public FavoriteVM_Factory(Provider<PaymentRepo> paymentRepoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<AppPreferences> appPrefsProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    // Plain assignments with no provider calls, so creating the factory performs no dependency
    // lookups; anything a provider does happens only when get runs.
    this.paymentRepoProvider = paymentRepoProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.balanceSourceRepoProvider = balanceSourceRepoProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public FavoriteVM get() {
    // Arguments evaluate left to right, so the eight providers are queried in constructor order,
    // paymentRepoProvider first and analyticsProvider eighth; with the handler lookup below, one
    // get call makes nine provider calls.
    FavoriteVM instance = newInstance(paymentRepoProvider.get(), favoritesRepositoryProvider.get(), serviceAvailabilityRepositoryProvider.get(), serviceRepositoryProvider.get(), balanceSourceRepoProvider.get(), appPrefsProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    // Runs only after newInstance has returned, so nothing the FavoriteVM constructor executes has
    // the handler yet.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same nine parameters in the same order, handler
   * provider last.
   */
  public static FavoriteVM_Factory create(Provider<PaymentRepo> paymentRepoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ServiceAvailabilityRepository> serviceAvailabilityRepositoryProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<BalanceSourceRepo> balanceSourceRepoProvider,
      Provider<AppPreferences> appPrefsProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new FavoriteVM_Factory(paymentRepoProvider, favoritesRepositoryProvider, serviceAvailabilityRepositoryProvider, serviceRepositoryProvider, balanceSourceRepoProvider, appPrefsProvider, resourcesProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  /**
   * Takes already resolved values rather than providers and passes no ServerErrorHandler. A view
   * model made here has no handler until one is injected separately, for example through
   * FavoriteVM_MembersInjector.
   */
  public static FavoriteVM newInstance(PaymentRepo paymentRepo,
      FavoritesRepository favoritesRepository,
      ServiceAvailabilityRepository serviceAvailabilityRepository,
      ServiceRepository serviceRepository, BalanceSourceRepo balanceSourceRepo,
      AppPreferences appPrefs, Resources resources, AnalyticsSender analytics) {
    return new FavoriteVM(paymentRepo, favoritesRepository, serviceAvailabilityRepository, serviceRepository, balanceSourceRepo, appPrefs, resources, analytics);
  }
}
