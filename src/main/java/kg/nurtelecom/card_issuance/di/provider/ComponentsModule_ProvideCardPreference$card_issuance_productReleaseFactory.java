/*
 * Supplies CardPreferences to Dagger by calling a method on a ComponentsModule instance with a
 * Context from the context provider, fetched again on each get() call. The static create method
 * builds the factory, and the static provide method can also be called directly with a ready
 * Context.
 */
package kg.nurtelecom.card_issuance.di.provider;

import android.content.Context;

import core.local_storage.CardPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentsModule_ProvideCardPreference$card_issuance_productReleaseFactory implements Factory<CardPreferences> {
  private final ComponentsModule module;

  private final Provider<Context> contextProvider;

  public ComponentsModule_ProvideCardPreference$card_issuance_productReleaseFactory(
      ComponentsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardPreferences get() {
    return provideCardPreference$card_issuance_productRelease(module, contextProvider.get());
  }

  public static ComponentsModule_ProvideCardPreference$card_issuance_productReleaseFactory create(
      ComponentsModule module, Provider<Context> contextProvider) {
    return new ComponentsModule_ProvideCardPreference$card_issuance_productReleaseFactory(module, contextProvider);
  }

  public static CardPreferences provideCardPreference$card_issuance_productRelease(
      ComponentsModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing preferences object fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCardPreference$card_issuance_productRelease(context));
  }
}
