/*
 * Constructs OnboardingRepositoryImpl for Dagger from four providers: the onboarding API, the hint
 * storage repo, app preferences and the scheduler provider. get resolves them all in that order
 * and forwards the values to newInstance. create and newInstance are static entry points for
 * building either the factory or the repository without going through a component.
 */
package onboarding.repository.impl;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import onboarding.network.OnboardingApi;
import onboarding.storage.OnboardingHintsRepo;

import storage.prefs.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingRepositoryImpl_Factory implements Factory<OnboardingRepositoryImpl> {
  private final Provider<OnboardingApi> onboardingApiProvider;

  // Yields the OnboardingHintsRepo storage object, which is passed to the repository as its
  // onboardingRepo argument, second in order.
  private final Provider<OnboardingHintsRepo> onboardingRepoProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OnboardingRepositoryImpl_Factory(Provider<OnboardingApi> onboardingApiProvider,
      Provider<OnboardingHintsRepo> onboardingRepoProvider,
      Provider<AppPreferences> preferencesProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.onboardingApiProvider = onboardingApiProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // A new OnboardingRepositoryImpl is constructed on every call, and nothing here caches it.
    return newInstance(onboardingApiProvider.get(), onboardingRepoProvider.get(), preferencesProvider.get(), schedulerProvider.get());
  }

  public static OnboardingRepositoryImpl_Factory create(
      Provider<OnboardingApi> onboardingApiProvider,
      Provider<OnboardingHintsRepo> onboardingRepoProvider,
      Provider<AppPreferences> preferencesProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new OnboardingRepositoryImpl_Factory(onboardingApiProvider, onboardingRepoProvider, preferencesProvider, schedulerProvider);
  }

  public static OnboardingRepositoryImpl newInstance(OnboardingApi onboardingApi,
      OnboardingHintsRepo onboardingRepo, AppPreferences preferences,
      SchedulerProvider schedulerProvider) {
    return new OnboardingRepositoryImpl(onboardingApi, onboardingRepo, preferences, schedulerProvider);
  }
}
