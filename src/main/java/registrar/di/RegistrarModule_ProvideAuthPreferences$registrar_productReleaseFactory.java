/*
 * Supplies RegistrarPreferences to Dagger by asking the stored RegistrarModule to build them from
 * a Context. get, create and direct callers all end in the static helper, which rejects a null
 * result from the module with an exception.
 */
package registrar.di;

import android.content.Context;

import core.local_storage.RegistrarPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrarModule_ProvideAuthPreferences$registrar_productReleaseFactory implements Factory<RegistrarPreferences> {
  private final RegistrarModule module;

  private final Provider<Context> contextProvider;

  public RegistrarModule_ProvideAuthPreferences$registrar_productReleaseFactory(
      RegistrarModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrarPreferences get() {
    // The Context is taken from its provider here rather than in the constructor, so each get call
    // uses whatever the provider returns at that moment.
    return provideAuthPreferences$registrar_productRelease(module, contextProvider.get());
  }

  public static RegistrarModule_ProvideAuthPreferences$registrar_productReleaseFactory create(
      RegistrarModule module, Provider<Context> contextProvider) {
    return new RegistrarModule_ProvideAuthPreferences$registrar_productReleaseFactory(module, contextProvider);
  }

  public static RegistrarPreferences provideAuthPreferences$registrar_productRelease(
      RegistrarModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPreferences$registrar_productRelease(context));
  }
}
