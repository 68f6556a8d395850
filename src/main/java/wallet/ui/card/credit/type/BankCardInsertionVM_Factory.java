/*
 * Builds BankCardInsertionVM instances from a card repository, an account repository, app
 * preferences, Android Resources and an AnalyticsSender, then sets a ServerErrorHandler on the
 * result. The six providers are captured by create or the constructor and left untouched until
 * get. Each get reads the five constructor providers in parameter order and passes them to
 * newInstance. Only after the constructor returns does it inject the handler through
 * BaseVM_MembersInjector.
 */
package wallet.ui.card.credit.type;

import android.content.res.Resources;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import storage.prefs.AppPreferences;

import wallet.repository.AccountRepository;
import wallet.repository.BankCardRepository;

public final class BankCardInsertionVM_Factory implements Factory<BankCardInsertionVM> {
  private final Provider<BankCardRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the analytics sender passed as the last constructor argument, and like the other
   * providers it is read on every get.
   */
  private final Provider<AnalyticsSender> analyticsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public BankCardInsertionVM_Factory(Provider<BankCardRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> prefsProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public BankCardInsertionVM get() {
    // A failure in any provider here aborts the build before the handler provider is ever read.
    BankCardInsertionVM instance = newInstance(repositoryProvider.get(), accountRepositoryProvider.get(), prefsProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static BankCardInsertionVM_Factory create(
      Provider<BankCardRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppPreferences> prefsProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsSender> analyticsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new BankCardInsertionVM_Factory(repositoryProvider, accountRepositoryProvider, prefsProvider, resourcesProvider, analyticsProvider, serverErrorHandlerProvider);
  }

  /**
   * Builds the view model without a ServerErrorHandler, so outside get, follow it with
   * BankCardInsertionVM_MembersInjector.
   */
  public static BankCardInsertionVM newInstance(BankCardRepository repository,
      AccountRepository accountRepository, AppPreferences prefs, Resources resources,
      AnalyticsSender analytics) {
    return new BankCardInsertionVM(repository, accountRepository, prefs, resources, analytics);
  }
}
