/*
 * Builds an InAppApi on request. get pulls a Retrofit from retrofitProvider and routes it through
 * the static helper to the MyOApiService module, whose result must not be null.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.InAppApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideInAppApi$app_productReleaseFactory implements Factory<InAppApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideInAppApi$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InAppApi get() {
    // The Retrofit is obtained before the module method is called, so an exception from the
    // provider stops the call before the module runs.
    return provideInAppApi$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideInAppApi$app_productReleaseFactory create(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideInAppApi$app_productReleaseFactory(module, retrofitProvider);
  }

  public static InAppApi provideInAppApi$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // A null result becomes a NullPointerException rather than an InAppApi.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppApi$app_productRelease(retrofit));
  }
}
