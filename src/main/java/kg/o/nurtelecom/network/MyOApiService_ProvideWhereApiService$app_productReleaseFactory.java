/*
 * Builds a WhereServiceApi for Dagger from the MyOApiService module and a Retrofit supplied on
 * demand. get() resolves the Retrofit and delegates to the static provide method, which callers
 * outside the graph can also use directly.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.WhereServiceApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideWhereApiService$app_productReleaseFactory implements Factory<WhereServiceApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideWhereApiService$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhereServiceApi get() {
    // The Retrofit is fetched from its provider on every call, and no instance is kept by the
    // factory.
    return provideWhereApiService$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideWhereApiService$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideWhereApiService$app_productReleaseFactory(module, retrofitProvider);
  }

  public static WhereServiceApi provideWhereApiService$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideWhereApiService$app_productRelease(retrofit));
  }
}
