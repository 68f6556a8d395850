/*
 * Handles the SMS code flow for the confirmation screen. requestOtp asks the repository to send a
 * code and, on success, publishes a resend timeout in milliseconds. checkOtp submits the typed
 * code and, on success, publishes true. Both calls show the loading state while they run and hide
 * it when they end.
 */
package o.credits.ui.soc_fund_confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import o.credits.model.Event
import o.credits.repo.CreditsRepository
import storage.extension.defaultSubscribe
import storage.extension.toPhoneFormatWithCountryCode
import storage.prefs.AppPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SocFundConfirmationVM @Inject constructor(
    private val creditsRepository: CreditsRepository,
    private val appPreferences: AppPreferences
) : BaseVM<Event>() {

    companion object {
        /**
         * Converted to 90000 ms before it is published.
         */
        private const val SMS_TIMEOUT_SEC = 90L
    }

    internal val _otpTimeout = MutableLiveData<Long>()
    val otpTimeout: LiveData<Long> = _otpTimeout

    internal val _otpConfirmed = MutableLiveData<Boolean>()
    val otpConfirmed: LiveData<Boolean> = _otpConfirmed

    /**
     * Takes the stored phone from preferences and formats it with the country code for the
     * description text.
     */
    fun getPhoneNumber() = appPreferences.phone.toPhoneFormatWithCountryCode

    fun requestOtp() {
        disposed {
            creditsRepository.requestSocFundOtp()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    // Set only in the success callback, so a failed request starts no countdown
                    // and offers no resend action.
                    _otpTimeout.value = TimeUnit.SECONDS.toMillis(SMS_TIMEOUT_SEC)
                })
        }
    }

    fun checkOtp(otp: String) {
        disposed {
            creditsRepository.confirmSocFundOtp(code = otp)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    // Only success sets this value, and nothing here resets it to false.
                    _otpConfirmed.value = true
                })
        }
    }

}
