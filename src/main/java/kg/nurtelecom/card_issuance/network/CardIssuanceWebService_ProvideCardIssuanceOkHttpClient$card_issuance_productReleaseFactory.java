/*
 * Supplies an OkHttpClient that the CardIssuanceWebService module builds from a LocalStorageHelper
 * and a ServerErrorHandler. Each get() call pulls both values from their providers and passes them
 * to the static provide method, which forwards them to the module and rejects a null result. A
 * client of this type is the first input of the Retrofit factory in this package, so this factory
 * sits beneath the Retrofit and API factories when they are wired together.
 */
package kg.nurtelecom.card_issuance.network;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CardIssuanceWebService_ProvideCardIssuanceOkHttpClient$card_issuance_productReleaseFactory implements Factory<OkHttpClient> {
  private final CardIssuanceWebService module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public CardIssuanceWebService_ProvideCardIssuanceOkHttpClient$card_issuance_productReleaseFactory(
      CardIssuanceWebService module, Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the local storage helper is requested before the
    // error handler; both are fetched anew on every call.
    return provideCardIssuanceOkHttpClient$card_issuance_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static CardIssuanceWebService_ProvideCardIssuanceOkHttpClient$card_issuance_productReleaseFactory create(
      CardIssuanceWebService module, Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new CardIssuanceWebService_ProvideCardIssuanceOkHttpClient$card_issuance_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  public static OkHttpClient provideCardIssuanceOkHttpClient$card_issuance_productRelease(
      CardIssuanceWebService instance, LocalStorageHelper localStorageHelper,
      ServerErrorHandler serverErrorHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns no client.
    return Preconditions.checkNotNullFromProvides(instance.provideCardIssuanceOkHttpClient$card_issuance_productRelease(localStorageHelper, serverErrorHandler));
  }
}
