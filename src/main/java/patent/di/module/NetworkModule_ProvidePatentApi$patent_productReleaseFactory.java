/*
 * Supplies the PatentsApi by handing a Retrofit instance from its provider to NetworkModule's
 * providePatentApi method. The constructor only stores the module and the provider, so no
 * dependency is resolved until get() runs. The static provide method turns a null result from the
 * module into a NullPointerException.
 */
package patent.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import patent.network.api.PatentsApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePatentApi$patent_productReleaseFactory implements Factory<PatentsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePatentApi$patent_productReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatentsApi get() {
    // Retrofit is fetched on each call, and the module method runs again every time get() is
    // invoked.
    return providePatentApi$patent_productRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePatentApi$patent_productReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePatentApi$patent_productReleaseFactory(module, retrofitProvider);
  }

  public static PatentsApi providePatentApi$patent_productRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePatentApi$patent_productRelease(retrofit));
  }
}
