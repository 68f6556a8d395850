/*
 * Creates CreditProcessFlowRepository instances from five dependencies: the credit process API,
 * credit preferences, a scheduler provider, app preferences and wallet preferences. Each
 * dependency is held as a Provider and resolved only when get() runs, so building the factory
 * builds none of them. get() resolves all five in the order of the repository constructor's
 * parameters and delegates to newInstance. newInstance is also the entry point for callers that
 * already hold the dependencies.
 */
package o.credits.repo;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import o.credits.local_storage.CreditPreferences;
import o.credits.network.api.CreditProcessFlowApi;

import storage.prefs.AppPreferences;
import storage.prefs.WalletPreference;

public final class CreditProcessFlowRepository_Factory implements Factory<CreditProcessFlowRepository> {
    private final Provider<CreditProcessFlowApi> _apiProvider;

    private final Provider<CreditPreferences> _prefsProvider;

    private final Provider<SchedulerProvider> _schedulerProvider;

    private final Provider<AppPreferences> _appPrefProvider;

    private final Provider<WalletPreference> _walletPrefsProvider;

    public CreditProcessFlowRepository_Factory(
            Provider<CreditProcessFlowApi> _apiProvider,
            Provider<CreditPreferences> _prefsProvider,
            Provider<SchedulerProvider> _schedulerProvider,
            Provider<AppPreferences> _appPrefProvider,
            Provider<WalletPreference> _walletPrefsProvider) {
        this._apiProvider = _apiProvider;
        this._prefsProvider = _prefsProvider;
        this._schedulerProvider = _schedulerProvider;
        this._appPrefProvider = _appPrefProvider;
        this._walletPrefsProvider = _walletPrefsProvider;
    }

    @Override
    public CreditProcessFlowRepository get() {
        // Resolves each provider once per call, left to right. If one provider throws, the later
        // ones are not asked and no repository is built.
        return newInstance(_apiProvider.get(), _prefsProvider.get(), _schedulerProvider.get(), _appPrefProvider.get(), _walletPrefsProvider.get());
    }

    public static CreditProcessFlowRepository_Factory create(
            Provider<CreditProcessFlowApi> _apiProvider,
            Provider<CreditPreferences> _prefsProvider,
            Provider<SchedulerProvider> _schedulerProvider,
            Provider<AppPreferences> _appPrefProvider,
            Provider<WalletPreference> _walletPrefsProvider) {
        return new CreditProcessFlowRepository_Factory(_apiProvider, _prefsProvider, _schedulerProvider, _appPrefProvider, _walletPrefsProvider);
    }

    /**
     * Takes plain values, so no provider lookup or scoping applies. The parameter order here must
     * match the CreditProcessFlowRepository constructor.
     */
    public static CreditProcessFlowRepository newInstance(
            CreditProcessFlowApi _api,
            CreditPreferences _prefs,
            SchedulerProvider _scheduler,
            AppPreferences _appPref,
            WalletPreference _walletPrefs) {
        return new CreditProcessFlowRepository(_api, _prefs, _scheduler, _appPref, _walletPrefs);
    }
}
