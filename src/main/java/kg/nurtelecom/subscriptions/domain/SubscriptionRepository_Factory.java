/*
 * Builds a SubscriptionRepository for Dagger by taking an API client, a scheduler source and a
 * Gson instance from three providers and passing them, in that order, to the repository
 * constructor. The instance form looks the providers up on each get. The static newInstance lets a
 * caller that already holds all three objects build the repository without any providers.
 */
package kg.nurtelecom.subscriptions.domain;

import com.google.gson.Gson;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.nurtelecom.subscriptions.network.api.SubscriptionApi;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<SubscriptionApi> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  public SubscriptionRepository_Factory(Provider<SubscriptionApi> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SubscriptionRepository get() {
    return newInstance(apiProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }

  public static SubscriptionRepository_Factory create(Provider<SubscriptionApi> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    return new SubscriptionRepository_Factory(apiProvider, schedulerProvider, gsonProvider);
  }

  public static SubscriptionRepository newInstance(SubscriptionApi api,
      SchedulerProvider schedulerProvider, Gson gson) {
    return new SubscriptionRepository(api, schedulerProvider, gson);
  }
}
