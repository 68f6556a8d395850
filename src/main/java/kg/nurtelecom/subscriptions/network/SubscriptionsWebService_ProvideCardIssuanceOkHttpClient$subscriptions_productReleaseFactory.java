/*
 * Supplies an OkHttpClient for Dagger by calling a method on the SubscriptionsWebService module
 * object and feeding it a local storage helper and a server error handler taken from providers.
 * The module is held directly rather than through a provider, so every client comes from the same
 * module object. The static helper wraps the module call in Dagger's null check. If the module
 * method returns null, the lookup fails with a NullPointerException instead of handing null to
 * consumers.
 */
package kg.nurtelecom.subscriptions.network;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SubscriptionsWebService_ProvideCardIssuanceOkHttpClient$subscriptions_productReleaseFactory implements Factory<OkHttpClient> {
  private final SubscriptionsWebService module;

  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public SubscriptionsWebService_ProvideCardIssuanceOkHttpClient$subscriptions_productReleaseFactory(
      SubscriptionsWebService module, Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched from their providers again on every call, before the module
    // method is called.
    return provideCardIssuanceOkHttpClient$subscriptions_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get());
  }

  public static SubscriptionsWebService_ProvideCardIssuanceOkHttpClient$subscriptions_productReleaseFactory create(
      SubscriptionsWebService module, Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SubscriptionsWebService_ProvideCardIssuanceOkHttpClient$subscriptions_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider);
  }

  public static OkHttpClient provideCardIssuanceOkHttpClient$subscriptions_productRelease(
      SubscriptionsWebService instance, LocalStorageHelper localStorageHelper,
      ServerErrorHandler serverErrorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardIssuanceOkHttpClient$subscriptions_productRelease(localStorageHelper, serverErrorHandler));
  }
}
