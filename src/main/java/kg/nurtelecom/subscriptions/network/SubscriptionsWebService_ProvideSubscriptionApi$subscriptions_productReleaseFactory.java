/*
 * Produces the SubscriptionApi for Dagger by fetching a Retrofit from its provider and passing it
 * to the held SubscriptionsWebService module, whose method builds the API object. The static form
 * lets a caller that already has a Retrofit reach the same module method without going through a
 * provider.
 */
package kg.nurtelecom.subscriptions.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.nurtelecom.subscriptions.network.api.SubscriptionApi;

import retrofit2.Retrofit;

public final class SubscriptionsWebService_ProvideSubscriptionApi$subscriptions_productReleaseFactory implements Factory<SubscriptionApi> {
  private final SubscriptionsWebService module;

  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionsWebService_ProvideSubscriptionApi$subscriptions_productReleaseFactory(
      SubscriptionsWebService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    return provideSubscriptionApi$subscriptions_productRelease(module, retrofitProvider.get());
  }

  public static SubscriptionsWebService_ProvideSubscriptionApi$subscriptions_productReleaseFactory create(
      SubscriptionsWebService module, Provider<Retrofit> retrofitProvider) {
    return new SubscriptionsWebService_ProvideSubscriptionApi$subscriptions_productReleaseFactory(module, retrofitProvider);
  }

  public static SubscriptionApi provideSubscriptionApi$subscriptions_productRelease(
      SubscriptionsWebService instance, Retrofit retrofit) {
    // A null from the module method is rejected here with a NullPointerException rather than being
    // passed on to SubscriptionRepository or any other consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionApi$subscriptions_productRelease(retrofit));
  }
}
