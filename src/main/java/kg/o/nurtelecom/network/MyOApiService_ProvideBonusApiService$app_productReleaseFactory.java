/*
 * Supplies a BonusApi to the injection graph. A fixed MyOApiService module turns a Retrofit, taken
 * from a provider, into the API object, which is null-checked before it is returned.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.BonusApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideBonusApiService$app_productReleaseFactory implements Factory<BonusApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideBonusApiService$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BonusApi get() {
    // retrofitProvider is read only when get runs, not when the factory is built by create or the
    // constructor.
    return provideBonusApiService$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideBonusApiService$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideBonusApiService$app_productReleaseFactory(module, retrofitProvider);
  }

  public static BonusApi provideBonusApiService$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so consumers of BonusApi can rely
    // on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusApiService$app_productRelease(retrofit));
  }
}
