/*
 * Builds ContactsApi for Dagger by calling the WalletApiService module's provider method with a
 * Retrofit from retrofitProvider. get does the lookup and delegates to the static provide method,
 * which the component may call directly instead.
 */
package wallet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.wallet.api.ContactsApi;

import retrofit2.Retrofit;

public final class WalletApiService_ProvideContactsApi$wallet_productReleaseFactory implements Factory<ContactsApi> {
  private final WalletApiService module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletApiService_ProvideContactsApi$wallet_productReleaseFactory(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsApi get() {
    // No caching here: each call fetches Retrofit from the provider and asks the module for a new
    // ContactsApi.
    return provideContactsApi$wallet_productRelease(module, retrofitProvider.get());
  }

  public static WalletApiService_ProvideContactsApi$wallet_productReleaseFactory create(WalletApiService module, Provider<Retrofit> retrofitProvider) {
    return new WalletApiService_ProvideContactsApi$wallet_productReleaseFactory(module, retrofitProvider);
  }

  public static ContactsApi provideContactsApi$wallet_productRelease(WalletApiService instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsApi$wallet_productRelease(retrofit));
  }
}
