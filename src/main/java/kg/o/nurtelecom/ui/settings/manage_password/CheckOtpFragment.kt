/*
 * Collects a one-time code that confirms a password operation, and asks for that code as soon as
 * the fragment is created. onCreate reads the code type and delivery channel from the arguments,
 * starts SMS auto-reading for the SMS channel, and then sends the request. View-model events start
 * the countdown, show code errors, or block input. The isOtpBlocked flag on the view model and the
 * input text together decide whether the confirm button is enabled. The countdown shows in the
 * input's action slot and turns into a resend link when it ends.
 */
package kg.o.nurtelecom.ui.settings.manage_password

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import androidx.core.os.bundleOf
import com.google.android.gms.auth.api.phone.SmsRetriever
import core.extension.showMessage
import core.extension.toTimeFromMillis
import core.utils.SmsBroadcastReceiver
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ManagePasswordEvent
import kg.o.nurtelecom.network_api.moy_o.model.OtpNotificationType
import kg.o.nurtelecom.network_api.moy_o.model.SetOtpType

@FragmentInjector
class CheckOtpFragment : ManagePasswordFragment<ManagePasswordVM>(ManagePasswordVM::class.java),
    SmsBroadcastReceiver.Listener {
    /**
     * Set in onCreate before any other use, and sent with both requestOtp and checkOtp.
     */
    private lateinit var otpType: SetOtpType
    private lateinit var otpNotificationType: OtpNotificationType
    /**
     * Created on first access, but registered only after the SMS Retriever task succeeds.
     */
    private val receiver by lazy { SmsBroadcastReceiver() }
    /**
     * Holds the one running countdown, so setTimer can cancel the previous one and onDestroy can
     * stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun toolbarTitle(): String =
        ""

    override fun navigationIcon(): Int =
        R.drawable.ic_close

    override fun fragmentTag(): String =
        CheckOtpFragment::class.java.canonicalName!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because both following calls read otpNotificationType and a lateinit
        // read before assignment throws.
        parseAgruments()
        initSmsRetrieverIfNeeded()
        requestOtp()
    }

    private fun parseAgruments() {
        // Missing or wrongly typed arguments fall back to SET_PASSWORD and SMS.
        otpType = arguments?.getSerializable(OTP_TYPE_ARG) as? SetOtpType ?: SetOtpType.SET_PASSWORD
        otpNotificationType =
            arguments?.getSerializable(OTP_NOTIFICATION_TYPE_ARG) as? OtpNotificationType
                ?: OtpNotificationType.SMS
    }

    private fun requestOtp() {
        // Clearing the block before each request lets the button come back on after a resend once
        // text is typed.
        viewModel.isOtpBlocked = false
        viewModel.requestOtp(otpType, otpNotificationType)
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(
            this
        ) { event ->
            when (event) {
                is ManagePasswordEvent.OtpSent ->
                    setTimer(event.timeout)
                is ManagePasswordEvent.IncorrectOtp ->
                    showInputError(getString(R.string.warning_invalid_otp_code))
                is ManagePasswordEvent.OtpInputBlockedEvent ->
                    handleOtpInputBlock(
                        getString(event.message)
                    )
                is ManagePasswordEvent.SmsOTPBlocked -> {
                    requireContext().showMessage(
                        getString(
                            event.errorOtpBlocked
                        )
                    )
                    // CountDownTimer takes milliseconds, so a blockTime of 90 becomes a 90000 ms
                    // countdown that ticks each second and then offers resend.
                    setTimer(event.blockTime * 1000)
                }
                is Event.IncorrectInput -> {
                    // An IncorrectInput event with a null description is ignored; any other ends
                    // the flow with a notification.
                    event.description?.let {
                        viewModel.triggerEvent(
                            ManagePasswordEvent.FinishWithNotification(it)
                        )
                    }
                }
            }
        }
    }

    private fun handleOtpInputBlock(message: String) {
        // Set before the field is cleared, so both the text listener and the explicit toggleButton
        // call leave the button disabled.
        viewModel.isOtpBlocked = true
        vb.bivPrimaryInput.setText("")
        context?.showMessage(message)
        toggleButton()
    }

    override fun setupView() {
        vb.bivPrimaryInput.run {
            changeInputPositionToCenter()
            setupClearTextButton()
            doAfterTextChanged {
                toggleButton()
            }
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setHint(getHintByOtpNotificationType())
            // The field takes digits only, at most 6.
            setMaxLength(6)
        }

        setupButton(getString(R.string.confirm)
        ) {
            // The result comes back through the event observer, for example as IncorrectOtp.
            viewModel.checkOtp(
                vb.bivPrimaryInput.getInputText(), otpType
            )
        }

        setupTextInfoByOtpNotificationType()
    }

    private fun setTimer(timeout: Long) {
        countDownTimer?.cancel()
        // With an interval of 1000 ms, onTick refreshes the "retry after" label about once a
        // second.
        countDownTimer = object : CountDownTimer(timeout, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                vb.bivPrimaryInput.setActionWithColor(
                    getString(
                        R.string.auth_retry_after,
                        millisUntilFinished.toTimeFromMillis
                    ),
                    resources.getColor(R.color.secondary_text, null)
                )
            }

            // toggleButton re-runs the button check, then the action becomes a resend link. The
            // resend goes through requestOtp, which clears isOtpBlocked first.
            override fun onFinish() {
                toggleButton()
                vb.bivPrimaryInput.setActionWithColor(
                    getString(R.string.sms_resend),
                    resources.getColor(R.color.clickable_text, null)
                ) {
                    requestOtp()
                }
            }
        }.start()
    }

    /**
     * Delivery types other than EMAIL and SMS get no hint.
     */
    private fun getHintByOtpNotificationType() = when (otpNotificationType) {
        OtpNotificationType.EMAIL -> getString(R.string.auth_hint_enter_code)
        OtpNotificationType.SMS -> getString(R.string.prompt_enter_code)
        else -> null
    }

    private fun setupTextInfoByOtpNotificationType() {
        when (otpNotificationType) {
            // The email comes from LiveData, so the label fills in once a non-null address arrives
            // and is shown masked.
            OtpNotificationType.EMAIL -> viewModel.emailLive.observe(
                this, {
                    it?.let { email ->
                        vb.tvInfo.text = getString(
                            R.string.auth_label_code_sent_email,
                            viewModel.formatAsHiddenEmail(
                                email
                            )
                        )
                    }
                }
            )
            OtpNotificationType.SMS -> {
                vb.tvInfo.text = getString(
                    R.string.prompt_code_sent,
                    viewModel.formattedPhoneNumber
                )
            }
            else -> {
            }
        }
    }

    private fun initSmsRetrieverIfNeeded() {
        if (otpNotificationType == OtpNotificationType.SMS) {
            initSmsRetrieverApi()
        }
    }

    private fun initSmsRetrieverApi() {
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()
        // If the task fails, nothing is registered and onSmsReceived is never called, so the user
        // types the code by hand.
        task.addOnSuccessListener {
            receiver.listener = this
            context?.registerReceiver(
                receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )
        }
    }

    override fun onSmsReceived(code: String) {
        // Filling the field fires the text listener and so toggleButton, but the code is not
        // submitted on its own.
        vb.bivPrimaryInput.setText(code)
    }

    override fun toggleButton() {
        // The button needs both conditions: a blocked state keeps it disabled even with "123456"
        // typed.
        vb.btn.isEnabled = !viewModel.isOtpBlocked &&
                vb.bivPrimaryInput.getInputText().isNotEmpty()
        vb.bivPrimaryInput.clearFieldError()
    }

    override fun onDestroy() {
        try {
            // unregisterReceiver throws when the receiver was never registered, as with EMAIL
            // delivery or a failed retriever task, and that exception is swallowed here.
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
        // Stops ticks from touching views after the fragment is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val OTP_TYPE_ARG = "otp_type_arg"
        private const val OTP_NOTIFICATION_TYPE_ARG = "otp_notification_type_arg"

        /**
         * Puts both enum values in the arguments bundle under the keys that parseAgruments reads.
         */
        fun create(
            otpType: SetOtpType,
            otpNotificationType: OtpNotificationType
        ): CheckOtpFragment {
            val fragment = CheckOtpFragment()
            fragment.arguments = bundleOf(
                OTP_TYPE_ARG to otpType,
                OTP_NOTIFICATION_TYPE_ARG to otpNotificationType
            )
            return fragment
        }
    }
}
