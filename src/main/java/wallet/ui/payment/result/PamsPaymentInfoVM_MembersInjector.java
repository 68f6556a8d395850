/*
 * Sets the six member dependencies of an existing PamsPaymentInfoVM. The error handler goes
 * through BaseVM_MembersInjector, and the other five go through the static setters of
 * PaymentResultInfoVM_MembersInjector, since those fields are declared in PaymentResultInfoVM.
 * Constructor dependencies are left alone, and each injectMembers call asks all six providers for
 * values again.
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

public final class PamsPaymentInfoVM_MembersInjector implements MembersInjector<PamsPaymentInfoVM> {
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<FavoritesRepository> favRepoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  public PamsPaymentInfoVM_MembersInjector(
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

  /**
   * Static counterpart of the constructor with the same parameter order; no two parameters share a
   * type, so a mix-up fails to compile.
   */
  public static MembersInjector<PamsPaymentInfoVM> create(
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<FavoritesRepository> favRepoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppPreferences> appPrefsProvider) {
    return new PamsPaymentInfoVM_MembersInjector(serverErrorHandlerProvider, analyticsProvider, favRepoProvider, accountRepositoryProvider, resourcesProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(PamsPaymentInfoVM instance) {
    // This sequence mirrors PamsPaymentInfoVM_Factory.get after construction, so an object made
    // with newInstance and then passed here ends up wired the same way as one from the factory.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    PaymentResultInfoVM_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PaymentResultInfoVM_MembersInjector.injectFavRepo(instance, favRepoProvider.get());
    PaymentResultInfoVM_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    PaymentResultInfoVM_MembersInjector.injectResources(instance, resourcesProvider.get());
    PaymentResultInfoVM_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
  }
}
