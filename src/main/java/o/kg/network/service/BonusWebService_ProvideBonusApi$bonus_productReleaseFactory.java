/*
 * Turns a Retrofit into a BonusApi by passing it to the module's
 * provideBonusApi$bonus_productRelease. get() takes a fresh value from retrofitProvider on every
 * call, and the static helper does the module call.
 */
package o.kg.network.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import o.kg.network.api.BonusApi;

import retrofit2.Retrofit;

public final class BonusWebService_ProvideBonusApi$bonus_productReleaseFactory implements Factory<BonusApi> {
  private final BonusWebService module;

  private final Provider<Retrofit> retrofitProvider;

  public BonusWebService_ProvideBonusApi$bonus_productReleaseFactory(BonusWebService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BonusApi get() {
    return provideBonusApi$bonus_productRelease(module, retrofitProvider.get());
  }

  public static BonusWebService_ProvideBonusApi$bonus_productReleaseFactory create(BonusWebService module,
      Provider<Retrofit> retrofitProvider) {
    return new BonusWebService_ProvideBonusApi$bonus_productReleaseFactory(module, retrofitProvider);
  }

  public static BonusApi provideBonusApi$bonus_productRelease(BonusWebService instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null BonusApi.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusApi$bonus_productRelease(retrofit));
  }
}
