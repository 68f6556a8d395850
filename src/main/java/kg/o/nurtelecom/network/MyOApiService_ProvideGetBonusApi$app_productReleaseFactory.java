/*
 * Yields a GetBonusApi by calling the MyOApiService module with a Retrofit from a provider. It
 * stores only the module and provider given to create or the constructor, and checks the module's
 * result for null before returning it.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.GetBonusApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideGetBonusApi$app_productReleaseFactory implements Factory<GetBonusApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideGetBonusApi$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetBonusApi get() {
    // Reads the provider afresh on each call, and the factory keeps no built GetBonusApi.
    return provideGetBonusApi$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideGetBonusApi$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideGetBonusApi$app_productReleaseFactory(module, retrofitProvider);
  }

  public static GetBonusApi provideGetBonusApi$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // If the module method produces null, the check throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBonusApi$app_productRelease(retrofit));
  }
}
