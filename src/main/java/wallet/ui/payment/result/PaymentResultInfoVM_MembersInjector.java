/*
 * Assigns the member dependencies of PaymentResultInfoVM by writing its fields directly.
 * injectMembers resolves six providers, sends the error handler to BaseVM_MembersInjector and
 * sends the other five to the static setters below. The setters are public and static, so
 * PamsPaymentInfoVM_MembersInjector and PamsPaymentInfoVM_Factory also call them to fill the same
 * fields on the subclass without an instance of this injector.
 */
package wallet.ui.payment.result;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import storage.prefs.AppPreferences;

import wallet.repository.AccountRepository;
import wallet.repository.FavoritesRepository;

public final class PaymentResultInfoVM_MembersInjector implements MembersInjector<PaymentResultInfoVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<FavoritesRepository> favRepoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  public PaymentResultInfoVM_MembersInjector(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<FavoritesRepository> favRepoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider) {
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.favRepoProvider = favRepoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<PaymentResultInfoVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<FavoritesRepository> favRepoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider) {
    return new PaymentResultInfoVM_MembersInjector(serverErrorHandlerProvider, analyticsProvider, favRepoProvider, accountRepositoryProvider, resourcesProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(PaymentResultInfoVM instance) {
    // The error handler is handled by the base class injector, while the remaining five fields
    // belong to PaymentResultInfoVM and use this class's own setters.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFavRepo(instance, favRepoProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * A plain field write with no check: the argument is stored as given, and the field must be
   * reachable from this package, which both classes share.
   */
  public static void injectAnalytics(PaymentResultInfoVM instance, AnalyticsSender analytics) {
    instance.analytics = analytics;
  }

  public static void injectFavRepo(PaymentResultInfoVM instance, FavoritesRepository favRepo) {
    instance.favRepo = favRepo;
  }

  public static void injectAccountRepository(PaymentResultInfoVM instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * The same pattern applies to resources and appPrefs. A repeated call replaces the earlier
   * value, so the last injection wins.
   */
  public static void injectResources(PaymentResultInfoVM instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectAppPrefs(PaymentResultInfoVM instance, AppPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
