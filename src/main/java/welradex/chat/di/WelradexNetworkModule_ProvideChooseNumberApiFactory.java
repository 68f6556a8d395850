/*
 * Adapts WelradexNetworkModule.provideChooseNumberApi to a Provider. get reads Retrofit from
 * retrofitProvider at call time and passes it to the module, so every get asks the module for a
 * new ChooseNumberApi. The static provideChooseNumberApi does the same with a Retrofit already in
 * hand, and the component uses it where no provider is needed.
 */
package welradex.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import welradex.chat.network.ChooseNumberApi;

import retrofit2.Retrofit;

public final class WelradexNetworkModule_ProvideChooseNumberApiFactory implements Factory<ChooseNumberApi> {
  private final WelradexNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WelradexNetworkModule_ProvideChooseNumberApiFactory(WelradexNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChooseNumberApi get() {
    return provideChooseNumberApi(module, retrofitProvider.get());
  }

  public static WelradexNetworkModule_ProvideChooseNumberApiFactory create(WelradexNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WelradexNetworkModule_ProvideChooseNumberApiFactory(module, retrofitProvider);
  }

  public static ChooseNumberApi provideChooseNumberApi(WelradexNetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of handing null to a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideChooseNumberApi(retrofit));
  }
}
