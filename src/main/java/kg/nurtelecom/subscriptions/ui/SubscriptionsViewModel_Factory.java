/*
 * Creates a SubscriptionsViewModel in two steps. First it calls the constructor with a
 * subscription repository and app preferences, then it sets a ServerErrorHandler through the base
 * view-model injector. Because the handler is set only after the constructor returns, the
 * constructor and anything it calls cannot rely on the handler being present.
 */
package kg.nurtelecom.subscriptions.ui;

import core.base.BaseVM_MembersInjector;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.subscriptions.domain.SubscriptionRepository;

import storage.prefs.AppPreferences;

public final class SubscriptionsViewModel_Factory implements Factory<SubscriptionsViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepoProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SubscriptionsViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.prefsProvider = prefsProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public SubscriptionsViewModel get() {
    SubscriptionsViewModel instance = newInstance(subscriptionRepoProvider.get(), prefsProvider.get());
    // This is the same call SubscriptionsViewModel_MembersInjector makes, so view models built
    // here and ones injected there receive the handler the same way.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static SubscriptionsViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SubscriptionsViewModel_Factory(subscriptionRepoProvider, prefsProvider, serverErrorHandlerProvider);
  }

  public static SubscriptionsViewModel newInstance(SubscriptionRepository subscriptionRepo,
      AppPreferences prefs) {
    // The returned object has no error handler yet; a caller using this directly must inject the
    // handler separately.
    return new SubscriptionsViewModel(subscriptionRepo, prefs);
  }
}
