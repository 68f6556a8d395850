/*
 * Supplies PushApi objects to Dagger from the WalletApiService module's
 * providePushApi$wallet_productRelease method. Each get() takes a Retrofit from the stored
 * provider. It then passes that Retrofit and the module to the static helper, which calls the
 * module and checks the result for null.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import wallet.network.api.PushApi;

public final class WalletApiService_ProvidePushApi$wallet_productReleaseFactory implements Factory<PushApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvidePushApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    // The Retrofit is fetched on every call rather than in the constructor, so this factory can be
    // built before any Retrofit instance exists.
    return providePushApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvidePushApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvidePushApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static PushApi providePushApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null PushApi.
    return Preconditions.checkNotNullFromProvides(instance.providePushApi$wallet_productRelease(retrofit));
  }
}
