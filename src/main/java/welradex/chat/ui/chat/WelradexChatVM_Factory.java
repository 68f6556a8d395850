/*
 * Builds a WelradexChatVM in two stages. get() first calls the four-argument constructor through
 * newInstance, then sets the ServerErrorHandler inherited from BaseVM through
 * BaseVM_MembersInjector. Five providers are held, but only four feed the constructor; the fifth
 * serves that later field write. newInstance skips the second stage, so a view model built through
 * it alone does not get a handler from this factory.
 */
package welradex.chat.ui.chat;

import core.base.BaseVM_MembersInjector;
import core.local_storage.SettingsPreference;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import welradex.chat.prefs.WelradexPreferences;
import welradex.chat.repository.ChatRepository;

public final class WelradexChatVM_Factory implements Factory<WelradexChatVM> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SettingsPreference> settingsPreferenceProvider;

  private final Provider<WelradexPreferences> welradexPreferencesProvider;

  /**
   * Not a constructor argument. It is used only by the injectServerErrorHandler call in get().
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  public WelradexChatVM_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<WelradexPreferences> welradexPreferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.welradexPreferencesProvider = welradexPreferencesProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public WelradexChatVM get() {
    // The constructor order is repository, scheduler, SettingsPreference, then
    // WelradexPreferences.
    WelradexChatVM instance = newInstance(chatRepositoryProvider.get(), schedulerProvider.get(), settingsPreferenceProvider.get(), welradexPreferencesProvider.get());
    // Runs after the constructor has returned, so the constructor body cannot rely on this factory
    // having set the handler. Code that reads the handler is only covered once get() has returned
    // the instance.
    BaseVM_MembersInjector.injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    return instance;
  }

  public static WelradexChatVM_Factory create(
      Provider<ChatRepository> chatRepositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<SettingsPreference> settingsPreferenceProvider,
      Provider<WelradexPreferences> welradexPreferencesProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new WelradexChatVM_Factory(chatRepositoryProvider, schedulerProvider, settingsPreferenceProvider, welradexPreferencesProvider, serverErrorHandlerProvider);
  }

  /**
   * Produces the view model without the ServerErrorHandler step. Callers that use it directly must
   * inject the handler themselves, for example through WelradexChatVM_MembersInjector.
   */
  public static WelradexChatVM newInstance(ChatRepository chatRepository,
      SchedulerProvider schedulerProvider, SettingsPreference settingsPreference,
      WelradexPreferences welradexPreferences) {
    return new WelradexChatVM(chatRepository, schedulerProvider, settingsPreference, welradexPreferences);
  }
}
