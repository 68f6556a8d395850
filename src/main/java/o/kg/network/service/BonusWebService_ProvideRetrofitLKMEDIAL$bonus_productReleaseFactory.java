/*
 * Supplies a second Retrofit, named with LKMEDIAL, that the module builds directly from a
 * LocalStorageHelper instead of from an OkHttpClient provider. get() fetches the helper on each
 * call and delegates through the static method. Nothing about the client setup is visible here; it
 * all happens inside the module method.
 */
package o.kg.network.service;

import core.local_storage.LocalStorageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BonusWebService_ProvideRetrofitLKMEDIAL$bonus_productReleaseFactory implements Factory<Retrofit> {
  private final BonusWebService module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  public BonusWebService_ProvideRetrofitLKMEDIAL$bonus_productReleaseFactory(BonusWebService module,
      Provider<LocalStorageHelper> localStorageHelperProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitLKMEDIAL$bonus_productRelease(module, localStorageHelperProvider.get());
  }

  public static BonusWebService_ProvideRetrofitLKMEDIAL$bonus_productReleaseFactory create(BonusWebService module,
      Provider<LocalStorageHelper> localStorageHelperProvider) {
    return new BonusWebService_ProvideRetrofitLKMEDIAL$bonus_productReleaseFactory(module, localStorageHelperProvider);
  }

  public static Retrofit provideRetrofitLKMEDIAL$bonus_productRelease(BonusWebService instance,
      LocalStorageHelper localStorageHelper) {
    // A null Retrofit from provideRetrofitLKMEDIAL$bonus_productRelease raises a
    // NullPointerException at this point rather than reaching callers of get().
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitLKMEDIAL$bonus_productRelease(localStorageHelper));
  }
}
