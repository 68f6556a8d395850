/*
 * Provides an OkHttpClient for Dagger from the MessengerWebservice module with no other inputs.
 * The factory holds only the module, and get() delegates to the static provide method, which
 * rejects a null client.
 */
package kg.o.nurtelecom.network_api.messenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class MessengerWebservice_ProvideOkHttpClient$network_api_productReleaseFactory implements Factory<OkHttpClient> {
  private final MessengerWebservice module;

  public MessengerWebservice_ProvideOkHttpClient$network_api_productReleaseFactory(
      MessengerWebservice module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // There are no providers to resolve, so each call goes straight to the module.
    return provideOkHttpClient$network_api_productRelease(module);
  }

  public static MessengerWebservice_ProvideOkHttpClient$network_api_productReleaseFactory create(
      MessengerWebservice module) {
    return new MessengerWebservice_ProvideOkHttpClient$network_api_productReleaseFactory(module);
  }

  public static OkHttpClient provideOkHttpClient$network_api_productRelease(
      MessengerWebservice instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$network_api_productRelease());
  }
}
