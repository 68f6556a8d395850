/*
 * Backs the security settings screen: which PIN unlocks the app, the password rule text, and
 * whether the e-wallet can be found by search. Both PIN switches write the choice to
 * SettingsPreference and clear the app PIN saved in AppPreferences. The password rule is fetched
 * only for phone numbers that MobileOperator.isOSubscriber accepts. Profile settings load into
 * profileSettings, and an update is sent only when the flag differs from the loaded value. Errors
 * from the password and loading requests are dropped without feedback.
 */
package kg.o.nurtelecom.ui.settings.safety

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.local_storage.SettingsPreference
import javax.inject.Inject
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.repository.AccountRepository
import storage.database.lk.model.Profile
import storage.extension.defaultSubscribe
import storage.prefs.AppPreferences
import testing.OpenForTesting
import wallet.model.MobileOperator
import wallet.network.model.Settings

@OpenForTesting
class SafetyViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val walletRepository: wallet.repository.AccountRepository,
    private val settingsPreference: SettingsPreference,
    private val appPreferences: AppPreferences
) : BaseViewModel() {
    var passwordSpecialLD = MutableLiveData<String>()
    val profileSettings = MutableLiveData<Settings>()

    fun useDevicePin() {
        settingsPreference.isDevicePinUsed = true
        resetAppPinCode()
    }

    fun useAppPin() {
        settingsPreference.isDevicePinUsed = false
        resetAppPinCode()
    }

    private fun resetAppPinCode() {
        appPreferences.pinCode = null
    }

    val isDevicePinUsed
        get() = settingsPreference.isDevicePinUsed

    fun fetchCurrentUserAsLive(): LiveData<Profile> {
        return accountRepository.fetchCurrentUserAsLiveData()
    }

    fun getProfileInfoPasswordSpec() {
        // Other operators' numbers return here, so passwordSpecialLD keeps its earlier value.
        if (!MobileOperator.isOSubscriber(getPhone())) return

        disposable.add(
            accountRepository.fetchProfileInfoPasswordSpec().subscribe({
                // A null response sets the value to null.
                passwordSpecialLD.value = it?.passwordSpecial
            }, {
                // errors are ignored
            })
        )
    }

    fun getPhone(): String {
        return appPreferences.phone
    }

    fun fetchProfileSettings() {
        // The loader is shown before the request starts, and doOnTerminate hides it on both
        // success and error.
        showLoading()
        disposable.add(
            walletRepository.fetchProfileSettings()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({
                    profileSettings.postValue(it)
                }, {
                    // errors are ignored
                })
        )
    }

    fun updateProfileSettings(isEWalletSearchable: Boolean) {
        // If settings were never loaded, the value is null, so the comparison fails and the
        // request is still sent; a loaded true with true passed sends nothing.
        if (profileSettings.value?.isEWalletSearchable == isEWalletSearchable) return
        showLoading()
        disposable.add(
            walletRepository.updateProfileSettings(isEWalletSearchable)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    // The loaded Settings object is changed in place without setting a new value,
                    // so observers are not notified; if nothing was loaded, nothing changes.
                    profileSettings.value?.isEWalletSearchable = isEWalletSearchable
                })
        )
    }

    fun isUserOSubscriber(): Boolean {
        return MobileOperator.isOSubscriber(appPreferences.phone)
    }
}
