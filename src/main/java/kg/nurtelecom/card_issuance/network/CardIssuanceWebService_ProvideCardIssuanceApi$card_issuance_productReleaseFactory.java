/*
 * Supplies CardIssuanceApi to Dagger by having the CardIssuanceWebService module derive it from a
 * Retrofit instance. Each get() call asks the Retrofit provider again and routes through the
 * static provide method; an API of this type is what CardIssuanceRepository_Factory takes as its
 * first dependency.
 */
package kg.nurtelecom.card_issuance.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.network.api.CardIssuanceApi;

import retrofit2.Retrofit;

public final class CardIssuanceWebService_ProvideCardIssuanceApi$card_issuance_productReleaseFactory implements Factory<CardIssuanceApi> {
  private final CardIssuanceWebService module;

  private final Provider<Retrofit> retrofitProvider;

  public CardIssuanceWebService_ProvideCardIssuanceApi$card_issuance_productReleaseFactory(
      CardIssuanceWebService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardIssuanceApi get() {
    return provideCardIssuanceApi$card_issuance_productRelease(module, retrofitProvider.get());
  }

  public static CardIssuanceWebService_ProvideCardIssuanceApi$card_issuance_productReleaseFactory create(
      CardIssuanceWebService module, Provider<Retrofit> retrofitProvider) {
    return new CardIssuanceWebService_ProvideCardIssuanceApi$card_issuance_productReleaseFactory(module, retrofitProvider);
  }

  public static CardIssuanceApi provideCardIssuanceApi$card_issuance_productRelease(
      CardIssuanceWebService instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException before
    // it can reach the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCardIssuanceApi$card_issuance_productRelease(retrofit));
  }
}
