/*
 * Supplies OnboardingHintsDatabase by calling the module's provideOnboardingDatabase, with the
 * Context fetched from its provider on each get. The factory keeps no reference to a built
 * database, so every get reaches the module method again.
 */
package onboarding.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import onboarding.storage.OnboardingHintsDatabase;

public final class OnboardingModule_ProvideOnboardingDatabaseFactory implements Factory<OnboardingHintsDatabase> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvideOnboardingDatabaseFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingHintsDatabase get() {
    return provideOnboardingDatabase(module, contextProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingDatabaseFactory create(OnboardingModule module,
      Provider<Context> contextProvider) {
    return new OnboardingModule_ProvideOnboardingDatabaseFactory(module, contextProvider);
  }

  public static OnboardingHintsDatabase provideOnboardingDatabase(OnboardingModule instance,
      Context context) {
    // A null database from the module fails here with an exception rather than reaching the code
    // that injects OnboardingHintsDatabase.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingDatabase(context));
  }
}
