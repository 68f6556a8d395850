/*
 * Supplies BonusBannerApi by taking a Retrofit from retrofitProvider on each get() and passing it,
 * through the static helper, to the module's provideBonusBannerApi$bonus_productRelease. The
 * module instance is set once in the constructor and used by every call.
 */
package o.kg.network.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import o.kg.network.api.BonusBannerApi;

import retrofit2.Retrofit;

public final class BonusWebService_ProvideBonusBannerApi$bonus_productReleaseFactory implements Factory<BonusBannerApi> {
  private final BonusWebService module;

  private final Provider<Retrofit> retrofitProvider;

  public BonusWebService_ProvideBonusBannerApi$bonus_productReleaseFactory(BonusWebService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BonusBannerApi get() {
    return provideBonusBannerApi$bonus_productRelease(module, retrofitProvider.get());
  }

  public static BonusWebService_ProvideBonusBannerApi$bonus_productReleaseFactory create(BonusWebService module,
      Provider<Retrofit> retrofitProvider) {
    return new BonusWebService_ProvideBonusBannerApi$bonus_productReleaseFactory(module, retrofitProvider);
  }

  public static BonusBannerApi provideBonusBannerApi$bonus_productRelease(BonusWebService instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides raises a NullPointerException here, so
    // callers of get() never receive a null banner API.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusBannerApi$bonus_productRelease(retrofit));
  }
}
