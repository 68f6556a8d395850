/*
 * Runs the SMS code entry step. The countdown length and OTP type come from the arguments that
 * newInstance writes. The timer starts when the view is set up, and each entered code goes to the
 * view model together with the next screen event, which depends on the OTP type. View model events
 * restart the timer, clear the input or show errors. The window is switched to resize for the
 * keyboard on create and switched back on destroy.
 */
package auth.ui.confirmation

import android.os.Bundle
import android.view.WindowManager

import auth.domain.model.Event
import auth.ui.AuthVM

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.auth.R
import kg.o.nurtelecom.network_api.moy_o.model.OtpType

@FragmentInjector
class SmsOtpConfirmationFragment : BaseOtpInputFragment() {

    override var analyticsScreenTag: String = "login_enterSMS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resizing keeps the code field above the keyboard; onDestroy restores the previous mode.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initSmsRetriever()
    }

    override fun setupView() {
        super.setupView()
        setTimer(getTimeout())
    }

    override fun checkOtp(code: String) {
        // For AUTH the next step is password creation with email; every other type goes to plain
        // password creation.
        viewModel.checkOTP(code, otpType, getNextEvent(otpType), manualChangedOtp)
    }

    override fun resendOtp() {
        viewModel.requestOTP(otpType)
    }

    private fun getNextEvent(type: OtpType): Event {
        return when (type) {
            OtpType.AUTH -> Event.ShowPasswordCreationWithEmailScreen()
            else -> Event.ShowPasswordCreationScreen()
        }
    }

    /**
     * Defaults to 0 when the fragment was built without newInstance.
     */
    override fun getTimeout(): Long = getArgument(TIMEOUT, 0L)

    /**
     * Falls back to AUTH when the argument is absent; valueOf throws if the stored name matches no
     * OtpType constant.
     */
    override val otpType: OtpType get() = OtpType.valueOf(getArgument(OTP_TYPE, OtpType.AUTH.name))

    override fun subscribeToLiveData() {
        // Both a sent and a blocked result restart the countdown with the timeout carried by the
        // event.
        viewModel.event.observe(this) { event ->
            when (event) {
                is Event.Notification -> clearEditText()
                is Event.SmsOTPSent -> setTimer(event.requestTimeout)
                is Event.SmsOTPBlocked -> setTimer(event.requestTimeout)
                is Event.IncorrectInput -> showErrorMessage(getString(R.string.warning_invalid_otp_code))
                is Event.OtpInputBlockedEvent -> handleOtpInputBlock(event.message)
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        // Reset before super so the activity window no longer resizes once this screen is gone.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onDestroy()
    }

    private fun setSoftInputMode(mode: Int) {
        requireActivity().window.setSoftInputMode(mode)
    }

    companion object {
        private const val TIMEOUT = "TIMEOUT"
        private const val OTP_TYPE = "OTP_TYPE"

        /**
         * The type is stored by name because Bundle has no enum put; otpType turns it back with
         * valueOf.
         */
        fun newInstance(otpTimeout: Long, otpType: OtpType): SmsOtpConfirmationFragment =
            SmsOtpConfirmationFragment()
                .apply {
                    arguments = Bundle().apply {
                        putLong(TIMEOUT, otpTimeout)
                        putString(OTP_TYPE, otpType.name)
                    }
                }
    }
}
