/*
 * Builds the OkHttpClient by asking NetworkModule for it, passing in a LocalStorageHelper and a
 * ServerErrorHandler taken from their providers. The constructor and create() only store the
 * module and the two providers, and nothing is resolved until get() runs. get() routes through the
 * static provide method, which can also be called directly with ready values, so its null check
 * covers both paths.
 */
package patent.di.module;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient$patent_productReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public NetworkModule_ProvideOkHttpClient$patent_productReleaseFactory(NetworkModule module,
      Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every call, so each get() runs the module method again with the
    // current dependencies and nothing is cached here.
    return provideOkHttpClient$patent_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$patent_productReleaseFactory create(NetworkModule module,
      Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new NetworkModule_ProvideOkHttpClient$patent_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  public static OkHttpClient provideOkHttpClient$patent_productRelease(NetworkModule instance,
      LocalStorageHelper localStorageHelper, ServerErrorHandler serverErrorHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client fails where it is provided rather than where it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$patent_productRelease(localStorageHelper, serverErrorHandler));
  }
}
