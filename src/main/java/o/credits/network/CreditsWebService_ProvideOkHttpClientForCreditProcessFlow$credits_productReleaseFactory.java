/*
 * Builds the HTTP client used for credit process flow calls. Each get() resolves the local storage
 * helper and the server error handler from their providers, then passes both, with the held
 * module, to the static provide method. That method asks the module for the client and throws a
 * NullPointerException if the module returns null. The instance this factory returns is what the
 * process-flow Retrofit factory's client provider can supply.
 */
package o.credits.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;
import okhttp3.OkHttpClient;

public final class CreditsWebService_ProvideOkHttpClientForCreditProcessFlow$credits_productReleaseFactory implements Factory<OkHttpClient> {
  private final CreditsWebService module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CreditsWebService_ProvideOkHttpClientForCreditProcessFlow$credits_productReleaseFactory(CreditsWebService module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched again on every call, in the order the module method takes
    // them; nothing is kept between calls.
    return provideOkHttpClientForCreditProcessFlow$credits_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static CreditsWebService_ProvideOkHttpClientForCreditProcessFlow$credits_productReleaseFactory create(CreditsWebService module, Provider<LocalStorageHelper> localStorageHelperProvider, Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CreditsWebService_ProvideOkHttpClientForCreditProcessFlow$credits_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  /**
   * Static, so a client can be built from a module and the two dependencies without a factory;
   * checkNotNullFromProvides turns a null client into an immediate NullPointerException.
   */
  public static OkHttpClient provideOkHttpClientForCreditProcessFlow$credits_productRelease(CreditsWebService instance, LocalStorageHelper localStorageHelper, ServerErrorHandler serverErrorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientForCreditProcessFlow$credits_productRelease(localStorageHelper, serverErrorHandler));
  }
}
