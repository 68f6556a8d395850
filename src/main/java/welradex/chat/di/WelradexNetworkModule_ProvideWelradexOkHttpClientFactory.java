/*
 * Supplies the OkHttpClient by passing the interceptor from welradexInterceptorProvider to the
 * module's provideWelradexOkHttpClient. get itself keeps nothing, so each call would fetch a new
 * interceptor and client. In the component it sits inside DoubleCheck, so get runs only once, and
 * that one client and interceptor serve every API built on the shared Retrofit.
 */
package welradex.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import welradex.chat.network.WelradexRequestInterceptor;

public final class WelradexNetworkModule_ProvideWelradexOkHttpClientFactory implements Factory<OkHttpClient> {
  private final WelradexNetworkModule module;

  private final Provider<WelradexRequestInterceptor> welradexInterceptorProvider;

  public WelradexNetworkModule_ProvideWelradexOkHttpClientFactory(
      WelradexNetworkModule module,
      Provider<WelradexRequestInterceptor> welradexInterceptorProvider) {
    this.module = module;
    this.welradexInterceptorProvider = welradexInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideWelradexOkHttpClient(module, welradexInterceptorProvider.get());
  }

  public static WelradexNetworkModule_ProvideWelradexOkHttpClientFactory create(
      WelradexNetworkModule module,
      Provider<WelradexRequestInterceptor> welradexInterceptorProvider) {
    return new WelradexNetworkModule_ProvideWelradexOkHttpClientFactory(module, welradexInterceptorProvider);
  }

  public static OkHttpClient provideWelradexOkHttpClient(WelradexNetworkModule instance,
      WelradexRequestInterceptor welradexInterceptor) {
    // A null client from the module throws NullPointerException before Retrofit is ever built.
    return Preconditions.checkNotNullFromProvides(instance.provideWelradexOkHttpClient(welradexInterceptor));
  }
}
