/*
 * Wraps the module's provideWelradexApi as a Provider of ChatApi. Each get takes Retrofit from
 * retrofitProvider and calls the module again, so every ChatRepository built through it receives a
 * new ChatApi. The static method is also called directly by the component's chatApi() with
 * Retrofit already fetched.
 */
package welradex.chat.di;

import o.chat.chat_engine.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WelradexNetworkModule_ProvideWelradexApiFactory implements Factory<ChatApi> {
  private final WelradexNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WelradexNetworkModule_ProvideWelradexApiFactory(
      WelradexNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return provideWelradexApi(module, retrofitProvider.get());
  }

  public static WelradexNetworkModule_ProvideWelradexApiFactory create(
      WelradexNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new WelradexNetworkModule_ProvideWelradexApiFactory(module, retrofitProvider);
  }

  public static ChatApi provideWelradexApi(WelradexNetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWelradexApi(retrofit));
  }
}
