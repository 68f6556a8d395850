/*
 * Supplies WalletDatabase to Dagger by pulling a Context from its provider at each get() and
 * asking the module to build the database from it.
 */
package wallet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import wallet.local_storage.db.WalletDatabase;

public final class WalletModule_ProvideWalletDatabase$wallet_productReleaseFactory implements Factory<WalletDatabase> {
  private final WalletModule module;

  private final Provider<Context> contextProvider;

  public WalletModule_ProvideWalletDatabase$wallet_productReleaseFactory(WalletModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletDatabase get() {
    // The factory keeps no instance, so each get() calls the module again; whether one database is
    // shared is decided outside this class.
    return provideWalletDatabase$wallet_productRelease(module, contextProvider.get());
  }

  public static WalletModule_ProvideWalletDatabase$wallet_productReleaseFactory create(WalletModule module, Provider<Context> contextProvider) {
    return new WalletModule_ProvideWalletDatabase$wallet_productReleaseFactory(module, contextProvider);
  }

  public static WalletDatabase provideWalletDatabase$wallet_productRelease(WalletModule instance, Context context) {
    // A null database from the module stops injection with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletDatabase$wallet_productRelease(context));
  }
}
