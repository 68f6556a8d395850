/*
 * Wraps the four-argument ChatRepository constructor for Dagger. The graph calls create() once
 * with four providers, and each get() later resolves them and passes the results through
 * newInstance. Nothing is cached here, so repeated get() calls each build a new ChatRepository.
 * Any sharing of the repository or its dependencies has to come from how this factory or its
 * providers are scoped.
 */
package welradex.chat.repository;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.chat.chat_engine.api.ChatApi;

import welradex.chat.prefs.WelradexPreferences;

import storage.prefs.AppPreferences;

/**
 * Field names follow the constructor parameters, so welradexApiProvider supplies a ChatApi,
 * not a separate welradex API type.
 */
public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ChatApi> welradexApiProvider;

  private final Provider<WelradexPreferences> welradexPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatRepository_Factory(Provider<ChatApi> welradexApiProvider,
      Provider<WelradexPreferences> welradexPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.welradexApiProvider = welradexApiProvider;
    this.welradexPreferencesProvider = welradexPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatRepository get() {
    // The order must match the ChatRepository constructor: API, WelradexPreferences,
    // AppPreferences, then scheduler. All four providers are queried again on every get().
    return newInstance(welradexApiProvider.get(), welradexPreferencesProvider.get(), appPreferencesProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the providers. None of them is queried until get() runs, so a provider that fails
   * will fail then and not at create() time.
   */
  public static ChatRepository_Factory create(
      Provider<ChatApi> welradexApiProvider,
      Provider<WelradexPreferences> welradexPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatRepository_Factory(welradexApiProvider, welradexPreferencesProvider, appPreferencesProvider, schedulerProvider);
  }

  /**
   * Builds a ChatRepository from values the caller already holds, without using the providers.
   * get() delegates here, so both paths reach the constructor through the same call.
   */
  public static ChatRepository newInstance(ChatApi welradexApi,
      WelradexPreferences welradexPreferences, AppPreferences appPreferences,
      SchedulerProvider schedulerProvider) {
    return new ChatRepository(welradexApi, welradexPreferences, appPreferences, schedulerProvider);
  }
}
