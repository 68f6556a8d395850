/*
 * Builds Retrofit by fetching the OkHttp client and an Android Context from their providers and
 * handing both to the module's provideWelradexRetrofit. The client provider comes first in the
 * argument list, so on the first call it builds the client before the context is read. The
 * component wraps this factory in DoubleCheck, so one Retrofit serves all three API providers.
 */
package welradex.chat.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WelradexNetworkModule_ProvideWelradexRetrofitFactory implements Factory<Retrofit> {
  private final WelradexNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Context> contextProvider;

  public WelradexNetworkModule_ProvideWelradexRetrofitFactory(
      WelradexNetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideWelradexRetrofit(module, clientProvider.get(), contextProvider.get());
  }

  public static WelradexNetworkModule_ProvideWelradexRetrofitFactory create(
      WelradexNetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider) {
    return new WelradexNetworkModule_ProvideWelradexRetrofitFactory(module, clientProvider, contextProvider);
  }

  public static Retrofit provideWelradexRetrofit(WelradexNetworkModule instance,
      OkHttpClient client, Context context) {
    // Throws NullPointerException if the module returns null, so no API provider receives a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideWelradexRetrofit(client, context));
  }
}
