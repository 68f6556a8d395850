/*
 * Builds a ServerErrorHandler from two inputs, a LocalStorageHelper and a Context, by passing both
 * to CoreModule. get() takes one value from each provider per call, the local storage helper first
 * and then the Context. The static method throws a NullPointerException if the module returns
 * null.
 */
package core.di;

import android.content.Context;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideServerErrorHandler$core_productReleaseFactory implements Factory<ServerErrorHandler> {
  /**
   * In DaggerCoreComponent this helper is itself produced from getContext(), so building one
   * handler there resolves the Context twice.
   */
  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideServerErrorHandler$core_productReleaseFactory(
      Provider<LocalStorageHelper> localStorageHelperProvider, Provider<Context> contextProvider) {
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerErrorHandler get() {
    return provideServerErrorHandler$core_productRelease(localStorageHelperProvider.get(), contextProvider.get());
  }

  public static CoreModule_ProvideServerErrorHandler$core_productReleaseFactory create(
      Provider<LocalStorageHelper> localStorageHelperProvider, Provider<Context> contextProvider) {
    return new CoreModule_ProvideServerErrorHandler$core_productReleaseFactory(localStorageHelperProvider, contextProvider);
  }

  public static ServerErrorHandler provideServerErrorHandler$core_productRelease(
      LocalStorageHelper localStorageHelper, Context context) {
    // The arguments follow the module signature: the storage helper first, then the Context.
    // checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideServerErrorHandler$core_productRelease(localStorageHelper, context));
  }
}
