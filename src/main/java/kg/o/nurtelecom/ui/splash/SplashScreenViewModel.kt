/*
 * Decides which screen follows the splash and exposes preference-backed flags for it. init first
 * loads the stored token into TokenManager and moves an old fingerprint setting into the
 * device-PIN setting. It then clears the stored request model's msisdn and sets its user type to
 * prepaid. Last, it posts one Screen to event: NOT_SUPPORT for an invalid app version, SECURITY
 * for an authenticated user, otherwise LOGIN. The other properties read values straight from the
 * injected preferences.
 */
package kg.o.nurtelecom.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.storage.AuthPreferences
import core.local_storage.SettingsPreference
import core.model.TargetTabs
import core.utils.ValidatorHelper
import javax.inject.Inject
import kg.o.nurtelecom.network_api.utils.TokenManager
import storage.database.lk.model.LKUserType
import storage.database.lk.model.RequestBanModel
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

class SplashScreenViewModel @Inject constructor(
    private val pref: AppPreferences,
    private val authPref: AuthPreferences,
    private val settingsPreference: SettingsPreference,
    private val walletPreference: WalletPreference
) : ViewModel() {
    val event = MutableLiveData<Screen>()



    fun init() {
        TokenManager.init(pref.token, pref.tokenRefreshedTime)
        updateAuthSecurity()
        // The copy keeps the other fields of the stored model. If deserializing gives null, the
        // elvis stores an empty string instead.
        pref.requestModelParam = RequestBanModel
            .deserialize(pref.requestModelParam)?.copy(msisdn = null, userType = LKUserType.PREPAID)
            ?.serialize() ?: ""
        // The version check comes first, so an outdated app shows NOT_SUPPORT even when the user
        // is authenticated.
        event.value = when {
            !pref.isAppVersionValid() -> Screen.NOT_SUPPORT
            pref.isAuthenticated -> {
                // Overwrites the model written a few lines above with a new one built from the
                // user's unique number and language.
                initPrefsRequestModel()
                Screen.SECURITY
            }
            else -> {
                Screen.LOGIN
            }
        }
    }



    private fun updateAuthSecurity() {
        // After the old fingerprint flag is copied into device-PIN usage, its key is removed, so
        // this branch runs at most once per stored flag.
        if (pref.isContainOldFingerPrint()) {
            setDevicePinUsage(pref.fingerprintAuth)
            pref.removeOldFingerPrint()
        }
    }

    private fun initPrefsRequestModel() {
        pref.requestModelParam = RequestBanModel(
            ban = pref.userUniqueNumber,
            userType = LKUserType.PREPAID,
            locale = pref.language,
        ).serialize()
    }

    val isDevicePinUsed: Boolean get() = settingsPreference.isDevicePinUsed

    fun setDevicePinUsage(isDevicePinUsed: Boolean) {
        settingsPreference.isDevicePinUsed = isDevicePinUsed
    }

    val defaultTab: TargetTabs get() = settingsPreference.defaultTab

    /**
     * True only when device PIN is off and no pin code is stored; a null pin code counts the same
     * as an empty one.
     */
    val isWithoutSecurity: Boolean get() = !isDevicePinUsed && pref.pinCode.isNullOrEmpty()

    val isAuthOnProcess: Boolean get() = authPref.authOnProgress

    fun resetAuthProcess() {
        authPref.authOnProgress = false
    }

    val isAutotestNumber: Boolean get() = ValidatorHelper.isAutotestNumber(pref.phone)

    val isWalletBlocked get() = walletPreference.isWalletBlocked()

    enum class Screen {
        LOGIN,
        SECURITY,
        NOT_SUPPORT;
    }
}
