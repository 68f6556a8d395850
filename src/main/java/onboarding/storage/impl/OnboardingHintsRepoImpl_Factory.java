/*
 * Dagger factory for OnboardingHintsRepoImpl. Each get() call takes a database from the provider
 * and passes it to newInstance, which builds a new repository every time. Use create to wrap a
 * provider, or call newInstance directly when a database is already at hand.
 */
package onboarding.storage.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import onboarding.storage.OnboardingHintsDatabase;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OnboardingHintsRepoImpl_Factory implements Factory<OnboardingHintsRepoImpl> {
  // The database is looked up lazily, once per get().
  private final Provider<OnboardingHintsDatabase> dbProvider;

  public OnboardingHintsRepoImpl_Factory(Provider<OnboardingHintsDatabase> dbProvider) {
      this.dbProvider = dbProvider;
  }

  @Override
  public OnboardingHintsRepoImpl get() {
      return newInstance(dbProvider.get());
  }

  public static OnboardingHintsRepoImpl_Factory create(
          Provider<OnboardingHintsDatabase> dbProvider) {
      return new OnboardingHintsRepoImpl_Factory(dbProvider);
  }

  public static OnboardingHintsRepoImpl newInstance(
          OnboardingHintsDatabase db) {
      return new OnboardingHintsRepoImpl(db);
  }
}
