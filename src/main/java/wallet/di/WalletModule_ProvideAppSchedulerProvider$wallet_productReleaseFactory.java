/*
 * Gives Dagger an AppSchedulerProvider by forwarding each get() to the module, keeping only the
 * module reference and no cached result.
 */
package wallet.di;

import core.utils.AppSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideAppSchedulerProvider$wallet_productReleaseFactory implements Factory<AppSchedulerProvider> {
  private final WalletModule module;

  public WalletModule_ProvideAppSchedulerProvider$wallet_productReleaseFactory(WalletModule module) {
    this.module = module;
  }

  @Override
  public AppSchedulerProvider get() {
    // Each call reaches the module again; any reuse of one instance comes from scoping outside
    // this class.
    return provideAppSchedulerProvider$wallet_productRelease(module);
  }

  public static WalletModule_ProvideAppSchedulerProvider$wallet_productReleaseFactory create(WalletModule module) {
    return new WalletModule_ProvideAppSchedulerProvider$wallet_productReleaseFactory(module);
  }

  public static AppSchedulerProvider provideAppSchedulerProvider$wallet_productRelease(WalletModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // injection never receives a null scheduler provider.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSchedulerProvider$wallet_productRelease());
  }
}
