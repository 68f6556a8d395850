/*
 * Supplies the Retrofit for petroleum requests by passing an OkHttpClient and an Android Context
 * to WalletWebservice.provideRetrofitPetroleum$network_api_productRelease. Each get() resolves
 * both providers and repeats the module call, so this factory keeps no instance of its own. The
 * static create and provide methods mirror the constructor and get().
 */
package kg.o.nurtelecom.network_api.wallet;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WalletWebservice_ProvideRetrofitPetroleum$network_api_productReleaseFactory implements Factory<Retrofit> {
  private final WalletWebservice module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public WalletWebservice_ProvideRetrofitPetroleum$network_api_productReleaseFactory(WalletWebservice module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read lazily, on each call.
    return provideRetrofitPetroleum$network_api_productRelease(module, okHttpClientProvider.get(), contextProvider.get());
  }

  public static WalletWebservice_ProvideRetrofitPetroleum$network_api_productReleaseFactory create(WalletWebservice module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new WalletWebservice_ProvideRetrofitPetroleum$network_api_productReleaseFactory(module, okHttpClientProvider, contextProvider);
  }

  public static Retrofit provideRetrofitPetroleum$network_api_productRelease(WalletWebservice instance, OkHttpClient okHttpClient, Context context) {
    // A null Retrofit from the module turns into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitPetroleum$network_api_productRelease(okHttpClient, context));
  }
}
