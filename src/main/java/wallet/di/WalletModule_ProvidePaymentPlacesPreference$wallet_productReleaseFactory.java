/*
 * Supplies PaymentPlacesPreference to Dagger in two steps: fetch a Context from the provider, then
 * ask the module to build the preference from it.
 */
package wallet.di;

import android.content.Context;

import core.local_storage.PaymentPlacesPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvidePaymentPlacesPreference$wallet_productReleaseFactory implements Factory<PaymentPlacesPreference> {
  private final WalletModule module;

  private final Provider<Context> contextProvider;

  public WalletModule_ProvidePaymentPlacesPreference$wallet_productReleaseFactory(WalletModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentPlacesPreference get() {
    // No caching: every get() pulls the Context anew and calls the module once.
    return providePaymentPlacesPreference$wallet_productRelease(module, contextProvider.get());
  }

  public static WalletModule_ProvidePaymentPlacesPreference$wallet_productReleaseFactory create(WalletModule module, Provider<Context> contextProvider) {
    return new WalletModule_ProvidePaymentPlacesPreference$wallet_productReleaseFactory(module, contextProvider);
  }

  public static PaymentPlacesPreference providePaymentPlacesPreference$wallet_productRelease(WalletModule instance, Context context) {
    // Throws NullPointerException if the module yields null for this Context, so the failure shows
    // at the binding rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentPlacesPreference$wallet_productRelease(context));
  }
}
