/*
 * Handles the password-reset OTP screen. newInstance stores the expiration moment and the OTP type
 * name in the arguments, and getTimeout and otpType read them back with defaults of 0 and
 * RESET_PASS_BY_SMS. On creation it starts SMS retrieval only for SMS resets. It then requests a
 * new OTP if the expiration moment has passed; otherwise it re-emits PasswordResetOTPSent with the
 * remaining milliseconds so the countdown resumes. Events from AuthVM start the timer, show the
 * invalid-code error or apply blocking, and a correct code leads on to ShowPasswordCreationScreen.
 */
package auth.ui.confirmation

import android.os.Bundle
import auth.domain.model.Event
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.auth.R
import kg.o.nurtelecom.network_api.moy_o.model.OtpType

@FragmentInjector
class PasswordResetConfirmationFragment : BaseOtpInputFragment() {

    companion object {
        private const val TIMEOUT_EXPIRATION = "TIMEOUT_EXPIRATION"
        private const val OTP_TYPE = "OTP_TYPE"

        fun newInstance(resetTimeoutExpirationDate: Long, otpType: OtpType): PasswordResetConfirmationFragment {
            return PasswordResetConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putLong(TIMEOUT_EXPIRATION, resetTimeoutExpirationDate)
                    // The type is stored as its enum name, and otpType converts it back with
                    // valueOf.
                    putString(OTP_TYPE, otpType.name)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSmsRetrieverIfNeeded()
        // With the default timeout of 0, the moment always counts as passed, so a missing argument
        // triggers a fresh request.
        if (isTimeoutExpired()) {
            resendOtp()
        } else {
            // For example, if the expiration is 45000 ms after now, the event carries 45000 and
            // the timer counts down from that value.
            viewModel.triggerEvent(Event.PasswordResetOTPSent(viewModel.email, getTimeout() - System.currentTimeMillis()))

        }
    }

    private fun initSmsRetrieverIfNeeded() {
        if (otpType == OtpType.RESET_PASS_BY_SMS)
            initSmsRetriever()
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(this) { event ->
            when (event) {
                is Event.PasswordResetOTPSent -> handlePasswordResetOtp(event.email, event.requestTimeout)
                is Event.IncorrectInput -> showErrorMessage(getString(R.string.warning_invalid_otp_code))
                is Event.OtpInputBlockedEvent -> handleOtpInputBlock(event.message)
                else -> {}
            }
        }
    }

    private fun isTimeoutExpired(): Boolean {
        return getTimeout() < System.currentTimeMillis()
    }

    private fun handlePasswordResetOtp(email: String?, requestTimeout: Long) {
        val isEmailOtp = otpType == OtpType.RESET_PASS_BY_EMAIL
        // Only an email reset with a non-empty email replaces the subtitle; otherwise the
        // phone-number subtitle set in setupView stays.
        if (!email.isNullOrEmpty() && isEmailOtp) {
            vb.tvSubtitle.text = getString(R.string.auth_label_code_sent_email, email)
        }
        setTimer(requestTimeout)
    }

    /*
     * Expiration moment of the request timeout, taken from TIMEOUT_EXPIRATION
     */
    override fun getTimeout(): Long = getArgument(TIMEOUT_EXPIRATION, 0L)

    override val otpType: OtpType
        get() = OtpType.valueOf(getArgument(OTP_TYPE, OtpType.RESET_PASS_BY_SMS.name))

    override fun checkOtp(code: String) {
        // Passing manualChangedOtp tells the view model whether the code was typed or filled in
        // from the SMS.
        viewModel.checkOTP(
            otp = code,
            otpType = otpType,
            nextStep = Event.ShowPasswordCreationScreen(),
            manualChangedOtp = manualChangedOtp
        )
    }

    override fun resendOtp() {
        viewModel.requestPasswordResetOTP(otpType)
    }
}
