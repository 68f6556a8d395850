/*
 * Supplies an OkHttpClient to Dagger by calling the MoyOWebservice module's no-argument provide
 * method. Unlike the sibling factories, it depends on no provider, so the module is its only
 * input. The result is null-checked before it is returned.
 */
package kg.o.nurtelecom.network_api.moy_o;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory implements Factory<OkHttpClient> {
  private final MoyOWebservice module;

  public MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory(MoyOWebservice module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the module for a client again; this class keeps no OkHttpClient between
    // calls.
    return provideOkHttpClient$network_api_productRelease(module);
  }

  public static MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory create(MoyOWebservice module) {
    return new MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory(module);
  }

  public static OkHttpClient provideOkHttpClient$network_api_productRelease(MoyOWebservice instance) {
    // A null client from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$network_api_productRelease());
  }
}
