/*
 * Hands a ConfigurablePricePlanApi to dependants by calling MyOApiService with a Retrofit obtained
 * on demand. The factory holds only two references and no other state, so create and the
 * constructor are interchangeable ways to build it.
 */
package kg.o.nurtelecom.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.ConfigurablePricePlanApi;

import retrofit2.Retrofit;

public final class MyOApiService_ProvideConfigurablePricePlanApi$app_productReleaseFactory implements Factory<ConfigurablePricePlanApi> {
  private final MyOApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public MyOApiService_ProvideConfigurablePricePlanApi$app_productReleaseFactory(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurablePricePlanApi get() {
    // The Retrofit provider is read on every call and never stored, so this factory holds no state
    // beyond its two fields.
    return provideConfigurablePricePlanApi$app_productRelease(module, retrofitProvider.get());
  }

  public static MyOApiService_ProvideConfigurablePricePlanApi$app_productReleaseFactory create(
      MyOApiService module, Provider<Retrofit> retrofitProvider) {
    return new MyOApiService_ProvideConfigurablePricePlanApi$app_productReleaseFactory(module, retrofitProvider);
  }

  public static ConfigurablePricePlanApi provideConfigurablePricePlanApi$app_productRelease(
      MyOApiService instance, Retrofit retrofit) {
    // Callers that pass their own module instance and Retrofit get the same null check as get
    // does.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurablePricePlanApi$app_productRelease(retrofit));
  }
}
