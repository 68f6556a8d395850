/*
 * Gives Dagger CardPreferences. On each get() it takes a Context from its provider and hands it,
 * together with the module, to the static provide method.
 */
package wallet.di;

import android.content.Context;

import core.local_storage.CardPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideCardPreferences$wallet_productReleaseFactory implements Factory<CardPreferences> {
  private final WalletModule module;

  /**
   * Held as a Provider so the Context is resolved at each get() rather than when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public WalletModule_ProvideCardPreferences$wallet_productReleaseFactory(WalletModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardPreferences get() {
    return provideCardPreferences$wallet_productRelease(module, contextProvider.get());
  }

  public static WalletModule_ProvideCardPreferences$wallet_productReleaseFactory create(WalletModule module, Provider<Context> contextProvider) {
    return new WalletModule_ProvideCardPreferences$wallet_productReleaseFactory(module, contextProvider);
  }

  public static CardPreferences provideCardPreferences$wallet_productRelease(WalletModule instance, Context context) {
    // A null from the module fails here with NullPointerException instead of reaching the injected
    // class.
    return Preconditions.checkNotNullFromProvides(instance.provideCardPreferences$wallet_productRelease(context));
  }
}
