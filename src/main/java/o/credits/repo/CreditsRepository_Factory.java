/*
 * Builds CreditsRepository instances for Dagger from six dependencies: the credits API, a
 * scheduler provider, wallet preferences, credit preferences, app preferences and settings
 * preferences. The factory stores a Provider for each one and defers every lookup to get(), which
 * resolves them and passes them to newInstance. newInstance is the only place here that calls the
 * CreditsRepository constructor. create is the static entry point used to make the factory from
 * providers.
 */
package o.credits.repo;

import core.local_storage.SettingsPreference;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.local_storage.CreditPreferences;
import o.credits.network.api.CreditsApi;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

public final class CreditsRepository_Factory implements Factory<CreditsRepository> {
    private final Provider<CreditsApi> creditsApiProvider;

    /**
     * Holds a Provider of SchedulerProvider, not a SchedulerProvider itself; get() unwraps it
     * before construction.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<WalletPreference> walletPreferenceProvider;

    private final Provider<CreditPreferences> creditPreferencesProvider;

    private final Provider<AppPreferences> appPreferenceProvider;

    private final Provider<SettingsPreference> settingsPreferenceProvider;

    public CreditsRepository_Factory(
            Provider<CreditsApi> creditsApiProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<WalletPreference> walletPreferenceProvider,
            Provider<CreditPreferences> creditPreferencesProvider,
            Provider<AppPreferences> appPreferenceProvider,
            Provider<SettingsPreference> settingsPreferenceProvider) {
        this.creditsApiProvider = creditsApiProvider;
        this.schedulerProvider = schedulerProvider;
        this.walletPreferenceProvider = walletPreferenceProvider;
        this.creditPreferencesProvider = creditPreferencesProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
    }

    @Override
    public CreditsRepository get() {
        // Arguments are evaluated left to right, so the providers are asked in field order. Each
        // call builds a new repository, and each provider's own scoping decides which dependency
        // instances it receives.
        return newInstance(creditsApiProvider.get(), schedulerProvider.get(), walletPreferenceProvider.get(), creditPreferencesProvider.get(), appPreferenceProvider.get(), settingsPreferenceProvider.get());
    }

    public static CreditsRepository_Factory create(
            Provider<CreditsApi> creditsApiProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<WalletPreference> walletPreferenceProvider,
            Provider<CreditPreferences> creditPreferencesProvider,
            Provider<AppPreferences> appPreferenceProvider,
            Provider<SettingsPreference> settingsPreferenceProvider) {
        return new CreditsRepository_Factory(creditsApiProvider, schedulerProvider, walletPreferenceProvider, creditPreferencesProvider, appPreferenceProvider, settingsPreferenceProvider);
    }

    /**
     * The parameter order follows the CreditsRepository constructor. Callers that already have the
     * dependencies can call this directly and skip the providers.
     */
    public static CreditsRepository newInstance(
            CreditsApi creditsApi,
            SchedulerProvider schedulerProvider,
            WalletPreference walletPreference,
            CreditPreferences creditPreferences,
            AppPreferences appPreference,
            SettingsPreference settingsPreference) {
        return new CreditsRepository(creditsApi, schedulerProvider, walletPreference, creditPreferences, appPreference, settingsPreference);
    }
}
