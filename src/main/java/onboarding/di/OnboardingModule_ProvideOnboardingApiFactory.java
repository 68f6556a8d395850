/*
 * Supplies OnboardingApi through the module's provideOnboardingApi method. The Retrofit instance
 * is fetched from its provider at each get, and the factory keeps no built API between calls.
 */
package onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import onboarding.network.OnboardingApi;

import retrofit2.Retrofit;

public final class OnboardingModule_ProvideOnboardingApiFactory implements Factory<OnboardingApi> {
  private final OnboardingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnboardingModule_ProvideOnboardingApiFactory(OnboardingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApi get() {
    return provideOnboardingApi(module, retrofitProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingApiFactory create(OnboardingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OnboardingModule_ProvideOnboardingApiFactory(module, retrofitProvider);
  }

  public static OnboardingApi provideOnboardingApi(OnboardingModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the module method into an exception
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingApi(retrofit));
  }
}
