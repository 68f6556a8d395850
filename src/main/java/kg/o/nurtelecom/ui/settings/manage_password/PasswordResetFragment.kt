/*
 * Runs the one-time-code step of a password reset sent by SMS or email. It shows the code field,
 * sends the entered code to the view model for checking, and counts down until a new code may be
 * requested. On creation it either asks for a fresh code or replays the last timeout as a
 * PasswordResetOTPSent event, so both paths end in the same observer, which clears the field, sets
 * the info text and starts the timer. For SMS resets it starts the SMS Retriever and puts the
 * received code into the field, and the view model's isOtpBlocked flag decides with the input
 * whether the button is enabled.
 */
package kg.o.nurtelecom.ui.settings.manage_password

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.format.DateUtils
import androidx.core.os.bundleOf
import core.extension.showMessage
import core.extension.toTimeFromMillis
import core.extension.visible
import core.utils.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.model.Event.IncorrectInput
import kg.o.nurtelecom.model.ManagePasswordEvent.OtpInputBlockedEvent
import kg.o.nurtelecom.model.ManagePasswordEvent.PasswordResetOTPSent
import kg.o.nurtelecom.model.ManagePasswordEvent.ShowCreatePasswordScreen
import kg.o.nurtelecom.network_api.moy_o.model.OtpTimeout
import kg.o.nurtelecom.network_api.moy_o.model.OtpType.RESET_PASS_BY_EMAIL
import kg.o.nurtelecom.network_api.moy_o.model.OtpType.RESET_PASS_BY_SMS

@FragmentInjector
class PasswordResetFragment() :
    ManagePasswordFragment<ManagePasswordVM>(ManagePasswordVM::class.java),
    SmsBroadcastReceiver.Listener {

    /**
     * The reset way goes into the arguments bundle, so a fragment the system re-creates through
     * the no-argument constructor reads it back.
     */
    constructor(resetWay: OtpTimeout) : this() {
        arguments = bundleOf(RESET_WAY_ARG to resetWay)
    }

    /**
     * Read on first use; requireArguments throws when the fragment has no arguments bundle, and
     * the cast fails if the stored value is not an OtpTimeout.
     */
    private val resetWay by lazy { requireArguments().getSerializable(RESET_WAY_ARG) as OtpTimeout }
    
    /**
     * Kept so a new countdown can cancel the running one and onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * One instance, so the receiver unregistered in onDestroy is the same one registered once the
     * retriever starts.
     */
    private val receiver by lazy {
        SmsBroadcastReceiver()
    }

    override fun toolbarTitle() = getString(R.string.reset_password)

    override fun fragmentTag() = PasswordResetFragment::class.java.canonicalName!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            
            // Clears any earlier block so a fresh screen can enable the button again.
            isOtpBlocked = false
            initSmsRetrieverIfNeeded()
            
            // A resendTimeout of 0 asks the server for a new code, while a positive value such as
            // 30 resumes the countdown instead.
            if (isTimeoutExpired()) {
                requestPasswordResetOTP()
            } else {
                runTimerWithLastTimeout()
            }
        }
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(this) {
            when (it) {
                is PasswordResetOTPSent -> {
                    with(vb) {
                        
                        // Emptying the field leaves the button disabled until a new code is typed.
                        bivPrimaryInput.setText("")
                        
                        val isResetViaEmail = resetWay.otpType == RESET_PASS_BY_EMAIL
                        
                        // The email label appears only for email resets with a known, non-empty
                        // address.
                        if (!viewModel.emailLive.value.isNullOrEmpty() && isResetViaEmail) {
                            tvInfo.visible()
                            
                            tvInfo.text = getString(
                                R.string.auth_label_code_sent_email,
                                viewModel.emailLive.value
                            )
                        }
                    }
                    
                    // Re-evaluated because the field was just cleared.
                    toggleButton()
                    
                    setTimer(it.timeout)
                }
                is OtpInputBlockedEvent -> {
                    handleOtpInputBlock(getString(it.message))
                }
                is IncorrectInput -> {
                    showInputError(getString(R.string.warning_invalid_otp_code))
                }
            }
        }
    }

    private fun initSmsRetrieverIfNeeded() {
        if (resetWay.otpType == RESET_PASS_BY_SMS) {
            initSmsRetrieverApi()
        }
    }

    /**
     * Zero or negative counts as expired.
     */
    private fun isTimeoutExpired() = resetWay.resendTimeout <= 0

    internal fun requestPasswordResetOTP() {
        // A new code lifts any block set by OtpInputBlockedEvent.
        viewModel.isOtpBlocked = false
        viewModel.requestPasswordResetOTP(resetWay.otpType)
    }

    /**
     * Emits the same event a real send would, with resetTimeoutInMillis as the countdown length,
     * so the observer handles both cases alike.
     */
    private fun runTimerWithLastTimeout() {
        viewModel.triggerEvent(
            PasswordResetOTPSent(
                resetWay.resetTimeoutInMillis
            )
        )
    }

    override fun setupView() {
        with(vb) {
            with(bivPrimaryInput) {
                setHint(getHintByOtpType())
                changeInputPositionToCenter()
                // Each edit, including a code filled in from an SMS, re-checks whether the button
                // may be enabled.
                doAfterTextChanged {
                    toggleButton()
                }
                setInputType(InputType.TYPE_CLASS_NUMBER)
            }
            
            setupButton(getString(R.string.next)) {
                // Sends the typed code and reset type, with ShowCreatePasswordScreen as the event
                // passed along with them.
                viewModel.checkPasswordResetOTP(
                    bivPrimaryInput.inputText,
                    
                    resetWay.otpType,
                    ShowCreatePasswordScreen()
                )
            }
            
            setupInfoTextByOtpType()
        }
        
        setupInfoTextByOtpType()
    }

    private fun setupInfoTextByOtpType() {
        when (resetWay.otpType) {
            // The label follows emailLive, and null values leave the current text in place.
            RESET_PASS_BY_EMAIL ->
                viewModel.emailLive.observe(this@PasswordResetFragment, {
                    if (it != null) {
                        vb.tvInfo.text = getString(
                            R.string.auth_label_code_sent_email,
                            it
                        )
                    }
                })
            else -> {
                // Every type other than email shows the phone prompt.
                vb.tvInfo.text = getString(R.string.prompt_code_sent, viewModel.formattedPhoneNumber)
            }
        }
    }

    private fun getHintByOtpType(): String {
        return when (resetWay.otpType) {
            RESET_PASS_BY_EMAIL -> getString(R.string.auth_hint_enter_code)
            else -> getString(R.string.prompt_enter_code)
        }
    }

    private fun initSmsRetrieverApi() {
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()
        // The receiver is registered only after the retriever starts; if that task fails, nothing
        // is registered.
        task.addOnSuccessListener { aVoid: Void? ->
            receiver.listener = this
            context?.registerReceiver(
                receiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )
        }
    }

    private fun handleOtpInputBlock(message: String) {
        // Set before toggleButton so the button turns disabled.
        viewModel.isOtpBlocked = true
        with(vb) {
            bivPrimaryInput.setText("")
            context?.showMessage(message)
        }
        toggleButton()
    }

    /**
     * Ticks once per second; for a timeout of 60000 the label counts down "retry after" roughly 60
     * times, then onFinish turns it into a clickable resend link.
     */
    private fun setTimer(timeout: Long) {
        countDownTimer?.cancel()
        countDownTimer = object :
            CountDownTimer(timeout, DateUtils.SECOND_IN_MILLIS) {
            
            override fun onTick(millisUntilFinished: Long) {
                setupRequestOtpView(
                    getString(R.string.auth_retry_after, millisUntilFinished.toTimeFromMillis),
                    resources.getColor(R.color.secondary_text, null)
                )
            }

            
            override fun onFinish() {
                // Re-checks the button against the current block state and input.
                toggleButton()
                setupRequestOtpView(
                    getString(R.string.sms_resend),
                    resources.getColor(R.color.clickable_text, null)
                ) {
                    requestPasswordResetOTP()
                }
            }
        }.start()
    }

    /**
     * The default no-op action keeps the countdown label from doing anything when tapped.
     */
    internal fun setupRequestOtpView(
        title: String,
        color: Int,
        action: () -> Unit = {}
    ) {
        vb.bivPrimaryInput.setActionWithColor(title, color, action)
    }

    override fun onSmsReceived(code: String) {
        vb.bivPrimaryInput.setText(code)
    }

    override fun toggleButton() {
        with(vb) {
            // Enabled only when input is not blocked and the field holds at least one character.
            btn.isEnabled =
                !viewModel.isOtpBlocked && bivPrimaryInput.inputText.isNotEmpty()
            // Any shown error is cleared on every toggle, so editing removes it.
            bivPrimaryInput.clearFieldError()
        }
    }

    override fun onDestroy() {
        try {
            // Throws when the receiver was never registered, as with email resets or a failed
            // retriever start; that exception is ignored.
            context?.unregisterReceiver(receiver)
        } catch (ignore: Exception) {
            
        }
        // Stops ticks from touching views after the fragment is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun navigationIcon() = R.drawable.ic_back

    companion object {
        private const val RESET_WAY_ARG = "reset_way_arg"
    }
}
