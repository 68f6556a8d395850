/*
 * Builds PhoneNumberRecoveryRepo instances for Dagger from the recovery API, app preferences, a
 * Gson instance and the scheduler provider. get resolves each provider once per call and passes
 * the values to newInstance, so every call yields a fresh repository. create wraps the providers
 * in a factory, and newInstance bypasses them for direct construction.
 */
package registrar.domain.repository;

import com.google.gson.Gson;
import core.utils.SchedulerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import registrar.network.api.PhoneNumberRecoveryApi;
import storage.prefs.AppPreferences;

public final class PhoneNumberRecoveryRepo_Factory implements Factory<PhoneNumberRecoveryRepo> {
  private final Provider<PhoneNumberRecoveryApi> apiProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The doubled name marks a Provider whose value is itself a SchedulerProvider; get unwraps it
   * one level before construction.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PhoneNumberRecoveryRepo_Factory(Provider<PhoneNumberRecoveryApi> apiProvider, Provider<AppPreferences> prefsProvider, Provider<Gson> gsonProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PhoneNumberRecoveryRepo get() {
    // Values are fetched in constructor order: API, preferences, Gson, scheduler provider. An
    // exception from any provider aborts construction.
    return newInstance(apiProvider.get(), prefsProvider.get(), gsonProvider.get(), schedulerProviderProvider.get());
  }

  public static PhoneNumberRecoveryRepo_Factory create(Provider<PhoneNumberRecoveryApi> apiProvider, Provider<AppPreferences> prefsProvider, Provider<Gson> gsonProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new PhoneNumberRecoveryRepo_Factory(apiProvider, prefsProvider, gsonProvider, schedulerProviderProvider);
  }

  public static PhoneNumberRecoveryRepo newInstance(PhoneNumberRecoveryApi api, AppPreferences prefs, Gson gson, SchedulerProvider schedulerProvider) {
    return new PhoneNumberRecoveryRepo(api, prefs, gson, schedulerProvider);
  }
}
