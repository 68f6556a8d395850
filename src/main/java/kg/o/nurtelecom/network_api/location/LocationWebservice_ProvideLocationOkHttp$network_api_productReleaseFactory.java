/*
 * Supplies an OkHttpClient for Dagger by resolving a LocalStorageHelper, a ServerErrorHandler and
 * an AnalyticsSender from their providers and passing all three to the LocationWebservice module
 * method. get() is the path the graph uses, and the static provide method takes the three values
 * directly for callers that already have them. The module builds the client, and this class only
 * gathers the inputs and rejects a null result.
 */
package kg.o.nurtelecom.network_api.location;

import core.local_storage.LocalStorageHelper;
import core.network.ServerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.analytics.AnalyticsSender;

import okhttp3.OkHttpClient;

public final class LocationWebservice_ProvideLocationOkHttp$network_api_productReleaseFactory implements Factory<OkHttpClient> {
  private final LocationWebservice module;

  /**
   * Like the other two provider fields, it is read only inside get(), one fresh get() per call.
   */
  private final Provider<LocalStorageHelper> localStorageHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * The field is named analyticsHelperProvider, but it holds AnalyticsSender instances.
   */
  private final Provider<AnalyticsSender> analyticsHelperProvider;

  public LocationWebservice_ProvideLocationOkHttp$network_api_productReleaseFactory(
      LocationWebservice module, Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AnalyticsSender> analyticsHelperProvider) {
    this.module = module;
    this.localStorageHelperProvider = localStorageHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are resolved left to right, storage, error handler, then analytics,
    // before the module is called, so a failure in any provider stops the client from being built.
    return provideLocationOkHttp$network_api_productRelease(module, localStorageHelperProvider.get(), serverErrorHandlerProvider.get(), analyticsHelperProvider.get());
  }

  public static LocationWebservice_ProvideLocationOkHttp$network_api_productReleaseFactory create(
      LocationWebservice module, Provider<LocalStorageHelper> localStorageHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AnalyticsSender> analyticsHelperProvider) {
    // The argument order must match the constructor: storage, error handler, analytics.
    return new LocationWebservice_ProvideLocationOkHttp$network_api_productReleaseFactory(module, localStorageHelperProvider, serverErrorHandlerProvider, analyticsHelperProvider);
  }

  public static OkHttpClient provideLocationOkHttp$network_api_productRelease(
      LocationWebservice instance, LocalStorageHelper localStorageHelper,
      ServerErrorHandler serverErrorHandler, AnalyticsSender analyticsHelper) {
    // A null client from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationOkHttp$network_api_productRelease(localStorageHelper, serverErrorHandler, analyticsHelper));
  }
}
