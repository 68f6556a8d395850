/*
 * Dagger factory that turns a Retrofit instance into the LkLotteryApi by delegating to
 * LkLotteryModule's provider method. Each get() asks the injected provider for a Retrofit and
 * hands it to the static helper, which the component can also call directly.
 */
package kg.o.nurtelecom.lottery.lk.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.lottery.lk.network.LkLotteryApi;

import retrofit2.Retrofit;

public final class LkLotteryModule_ProvideLkLotteryApi$lk_productReleaseFactory implements Factory<LkLotteryApi> {
  private final LkLotteryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LkLotteryModule_ProvideLkLotteryApi$lk_productReleaseFactory(LkLotteryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LkLotteryApi get() {
    return provideLkLotteryApi$lk_productRelease(module, retrofitProvider.get());
  }

  public static LkLotteryModule_ProvideLkLotteryApi$lk_productReleaseFactory create(LkLotteryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LkLotteryModule_ProvideLkLotteryApi$lk_productReleaseFactory(module, retrofitProvider);
  }

  public static LkLotteryApi provideLkLotteryApi$lk_productRelease(LkLotteryModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws, so callers never receive
    // a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideLkLotteryApi$lk_productRelease(retrofit));
  }
}
