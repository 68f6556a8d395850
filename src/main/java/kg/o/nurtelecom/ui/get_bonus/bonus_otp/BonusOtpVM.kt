/*
 * Backs the welcome and code-entry screens of the bonus flow. It loads the bonus description into
 * LiveData, and it requests and confirms one-time codes through GetBonusRepository. Results are
 * reported as one-off events through triggerEvent. A successful send passes the resend timeout on
 * inside OtpSent, and a confirmation maps the returned status string to an OtpEvent. Failures of
 * either OTP call become a Notification event. It also builds the offer link from the saved locale
 * and theme, and it records that the welcome screen was shown.
 */
package kg.o.nurtelecom.ui.get_bonus.bonus_otp

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ApiException
import core.local_storage.SettingsPreference
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.repository.GetBonusRepository
import storage.database.lk.model.InfoblockDesc
import storage.extension.defaultSubscribe
import storage.extension.toPhoneFormatWithCountryCode
import storage.prefs.AppPreferences
import wallet.model.Event
import wallet.model.OtpEvent

class BonusOtpVM @Inject constructor(
    private val prefs: AppPreferences,
    private val settingsPrefs: SettingsPreference,
    private val repository: GetBonusRepository,
    private val resources: Resources
) : BaseVM<Event>() {
    /**
     * Formats the stored phone number again on each read.
     */
    val currentNumber get() = prefs.phone.toPhoneFormatWithCountryCode

    private val _bonusInfo = MutableLiveData<InfoblockDesc>()
    val bonusInfo: LiveData<InfoblockDesc>
        get() = _bonusInfo

    /**
     * Built on each read, so a change of locale or theme shows up the next time the link is
     * opened.
     */
    val bonusLink: String
        get() {
            val locale = prefs.getLocale(true)
            return "https://wallet.example/oferta-o-bonus/" + locale + "/?theme=$applicationTheme"
        }

    /* ===============================================
    * Bonus details
    * ==============================================*/

    fun fetchBonusInfo() {
        disposable.add(
            repository
                .fetchBonusInfo()
                .defaultSubscribe(onSuccess = { _bonusInfo.value = it })
        )
    }

    /* ===============================================
     * OTP methods
     * ==============================================*/
    fun sendBonusOTP() {
        // The emitted resend timeout is used by the fragment as the countdown length in
        // milliseconds.
        disposable.add(
            repository.sendBonusOTP()
                .subscribe({ resendTimeout -> triggerEvent(OtpEvent.OtpSent(resendTimeout)) }, ::handleError)
        )
    }


    fun confirmBonusOTP(otp: String) {
        disposable.add(
            repository.confirmBonusOTP(otp).subscribe(::setOtpStatus, ::handleError)
        )
    }


    private fun setOtpStatus(status: String) {
        // Only the two known statuses are mapped; any other string counts as invalid. For example,
        // "EXPIRED_OTP" gives OtpExpired, and an unknown status gives OtpInvalid.
        val otpEvent =  when(status) {
            CONFIRMED_OPT -> OtpEvent.OtpConfirmed
            EXPIRED_OTP -> OtpEvent.OtpExpired
            else -> OtpEvent.OtpInvalid
        }
        triggerEvent(otpEvent)
    }

    fun setIsWelcomeScreenDisplayed(isDisplayed: Boolean) {
        prefs.isWelcomeScreenDisplayed = isDisplayed
    }

    /**
     * Gives "white" for the light theme and "dark" otherwise, for the link's theme parameter.
     */
    private val applicationTheme: String
        get() = if (settingsPrefs.isThemeLight) "white" else "dark"


    private fun handleError(throwable: Throwable) {
        hideLoading()
        // An ApiException with a null description falls back to the generic message, as does any
        // other error.
        val errorMessage = when (throwable) {
            is ApiException -> throwable.description ?: resources.getString(R.string.unexpected_error)
            else -> resources.getString(R.string.unexpected_error)
        }

        triggerEvent(Event.Notification(errorMessage))
    }

    companion object {
        const val CONFIRMED_OPT = "CONFIRMED_OTP"
        const val EXPIRED_OTP = "EXPIRED_OTP"
        const val INVALID_OTP = "INVALID_OTP"
    }
}
