/*
 * Supplies CardDetalizationApi to Dagger by passing a Retrofit instance from its provider to a
 * method on the CardIssuanceWebService module. get() fetches the Retrofit on every call and
 * delegates to the static provide method, which callers can also use directly with a Retrofit they
 * already hold.
 */
package kg.nurtelecom.card_issuance.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.nurtelecom.card_issuance.network.api.CardDetalizationApi;

import retrofit2.Retrofit;

public final class CardIssuanceWebService_ProvideCardDetalizationApi$card_issuance_productReleaseFactory implements Factory<CardDetalizationApi> {
  private final CardIssuanceWebService module;

  private final Provider<Retrofit> retrofitProvider;

  public CardIssuanceWebService_ProvideCardDetalizationApi$card_issuance_productReleaseFactory(
      CardIssuanceWebService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardDetalizationApi get() {
    return provideCardDetalizationApi$card_issuance_productRelease(module, retrofitProvider.get());
  }

  public static CardIssuanceWebService_ProvideCardDetalizationApi$card_issuance_productReleaseFactory create(
      CardIssuanceWebService module, Provider<Retrofit> retrofitProvider) {
    return new CardIssuanceWebService_ProvideCardDetalizationApi$card_issuance_productReleaseFactory(module, retrofitProvider);
  }

  public static CardDetalizationApi provideCardDetalizationApi$card_issuance_productRelease(
      CardIssuanceWebService instance, Retrofit retrofit) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException, so consumers of this factory never receive a null API object.
    return Preconditions.checkNotNullFromProvides(instance.provideCardDetalizationApi$card_issuance_productRelease(retrofit));
  }
}
