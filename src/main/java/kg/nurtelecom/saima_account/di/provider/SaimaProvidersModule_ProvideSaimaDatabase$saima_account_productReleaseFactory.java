/*
 * Gives Dagger a SaimaDatabase by taking an Android Context from its provider and calling
 * SaimaProvidersModule's provideSaimaDatabase with it. Each get() runs the module method again,
 * since this class holds no database of its own.
 */
package kg.nurtelecom.saima_account.di.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.nurtelecom.saima_account.db.SaimaDatabase;

public final class SaimaProvidersModule_ProvideSaimaDatabase$saima_account_productReleaseFactory implements Factory<SaimaDatabase> {
  private final SaimaProvidersModule module;

  private final Provider<Context> contextProvider;

  public SaimaProvidersModule_ProvideSaimaDatabase$saima_account_productReleaseFactory(SaimaProvidersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaimaDatabase get() {
    // The Context is fetched only when a database is requested, so building the factory does not
    // touch the Context provider.
    return provideSaimaDatabase$saima_account_productRelease(module, contextProvider.get());
  }

  public static SaimaProvidersModule_ProvideSaimaDatabase$saima_account_productReleaseFactory create(SaimaProvidersModule module, Provider<Context> contextProvider) {
    return new SaimaProvidersModule_ProvideSaimaDatabase$saima_account_productReleaseFactory(module, contextProvider);
  }

  /**
   * A null result from the module fails fast with a NullPointerException.
   */
  public static SaimaDatabase provideSaimaDatabase$saima_account_productRelease(SaimaProvidersModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaimaDatabase$saima_account_productRelease(context));
  }
}
