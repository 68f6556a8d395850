/*
 * Turns the module's provideSelectPricePlanApi into a Provider for
 * SelectPricePlanRepository_Factory. Each get fetches Retrofit from the supplied provider, which
 * the component caches, and asks the module for a new SelectPricePlanApi. Nothing is stored
 * between calls, so each repository built through this provider holds its own API object.
 */
package welradex.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import welradex.chat.network.SelectPricePlanApi;

import retrofit2.Retrofit;

public final class WelradexNetworkModule_ProvideSelectPricePlanApiFactory implements Factory<SelectPricePlanApi> {
  private final WelradexNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WelradexNetworkModule_ProvideSelectPricePlanApiFactory(
      WelradexNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelectPricePlanApi get() {
    return provideSelectPricePlanApi(module, retrofitProvider.get());
  }

  public static WelradexNetworkModule_ProvideSelectPricePlanApiFactory create(
      WelradexNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new WelradexNetworkModule_ProvideSelectPricePlanApiFactory(module, retrofitProvider);
  }

  public static SelectPricePlanApi provideSelectPricePlanApi(WelradexNetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, so a repository never receives a
    // null API.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectPricePlanApi(retrofit));
  }
}
