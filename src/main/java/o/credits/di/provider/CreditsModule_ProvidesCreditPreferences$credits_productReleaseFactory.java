/*
 * A Dagger factory that supplies CreditPreferences by asking a Context provider for a context and
 * passing it to the module's provides method. Each call to get runs that module method again, so
 * whether the instance is shared is left to the module and to any scoping applied around this
 * factory. The static helper rejects a null result.
 */
package o.credits.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import android.content.Context;
import o.credits.local_storage.CreditPreferences;

public final class CreditsModule_ProvidesCreditPreferences$credits_productReleaseFactory implements Factory<CreditPreferences> {
  /**
   * The module instance whose provides method builds the preferences.
   */
  private final CreditsModule module;

  /**
   * Resolved anew on every get, not once at construction.
   */
  private final Provider<Context> contextProvider;

  public CreditsModule_ProvidesCreditPreferences$credits_productReleaseFactory(CreditsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreditPreferences get() {
    // Delegates to the static helper, so both paths apply the same null check.
    return providesCreditPreferences$credits_productRelease(module, contextProvider.get());
  }

  /**
   * Static factory method that builds an instance with the given module and Context provider.
   */
  public static CreditsModule_ProvidesCreditPreferences$credits_productReleaseFactory create(CreditsModule module, Provider<Context> contextProvider) {
    return new CreditsModule_ProvidesCreditPreferences$credits_productReleaseFactory(module, contextProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * passing the null on.
   */
  public static CreditPreferences providesCreditPreferences$credits_productRelease(CreditsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesCreditPreferences$credits_productRelease(context));
  }
}
