/*
 * Supplies a QaHelperApi through the MyOApiService module, which receives a Retrofit fetched from
 * a provider each time one is requested. The returned object is checked for null.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.QaHelperApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideQaHelperApi$app_productReleaseFactory implements Factory<QaHelperApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideQaHelperApi$app_productReleaseFactory(MyOApiService module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QaHelperApi get() {
    // No result is cached, so each call runs the provider and the module method once.
    return provideQaHelperApi$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideQaHelperApi$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideQaHelperApi$app_productReleaseFactory(module, retrofitProvider);
  }

  public static QaHelperApi provideQaHelperApi$app_productRelease(MyOApiService instance,
      Retrofit retrofit) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQaHelperApi$app_productRelease(retrofit));
  }
}
