/*
 * Serves as the base for OTP entry screens and wires FragmentOtpInputBinding to AuthVM, while
 * subclasses supply otpType, getTimeout, checkOtp and resendOtp. A code reaches checkOtp either
 * from the confirm button, using the typed text, or from the SMS receiver once initSmsRetriever
 * has registered it. manualChangedOtp records which of these sources the last code came from.
 * setTimer runs a countdown that keeps the resend action disabled until it ends, and
 * showErrorMessage sets viewModel.isErrorShown so the next keystroke clears the message.
 */
package auth.ui.confirmation

import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import auth.ui.AuthBaseFragment
import auth.ui.AuthVM
import com.fendatro.chili2.view.input.otp.OnOtpCompleteListener
import com.fendatro.chili2.view.input.otp.OtpItemState
import com.google.android.gms.auth.api.phone.SmsRetriever
import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.toTimeFromMillis
import core.utils.SmsBroadcastReceiver
import kg.o.nurtelecom.auth.R
import kg.o.nurtelecom.auth.databinding.FragmentOtpInputBinding
import kg.o.nurtelecom.network_api.moy_o.model.OtpType
import storage.extension.toPhoneFormatWithCountryCode

abstract class BaseOtpInputFragment : AuthBaseFragment<FragmentOtpInputBinding, AuthVM>(AuthVM::class.java),
    SmsBroadcastReceiver.Listener {
    /**
     * At most one timer runs at a time, because setTimer cancels the previous one and
     * onDestroyView cancels and drops it, so no tick reaches a destroyed binding.
     */
    private var countDownTimer: CountDownTimer? = null

    /*
    Flag that tells if the user changed the OTP code manually. It is set when the user inputs something to
    OtpInputView and cleared when the code is filled in from a received SMS.
     */
    protected var manualChangedOtp = false

    override fun inflateViewBinging(): FragmentOtpInputBinding =
        FragmentOtpInputBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    open fun setupView() {
        vb.run {
            // phone number text
            tvSubtitle.text = getString(R.string.sent_to_number, viewModel.phoneNumber.toPhoneFormatWithCountryCode)

            // The input's action text also serves as the resend control, and setTimer keeps it
            // disabled while counting down.
            otpInputView.setOnActionClickListener {
                resendOtp()
            }

            btnConfirm.setOnSingleClickListener {
                activity?.hideKeyboard()
                // Checks whatever text is currently in the input. The button becomes enabled only
                // through onOtpInputComplete.
                checkOtp(otpInputView.inputText)
            }
        }

        setupOtpInput()
    }

    private fun setupOtpInput() {
        vb.otpInputView.setOnOtpCompleteListener(object: OnOtpCompleteListener {
            override fun onInput(text: String?) {
                // Every keystroke marks the code as typed and disables confirmation until the
                // input reports completion again. A shown error is cleared once, and resetting the
                // flag makes later keystrokes skip that step.
                manualChangedOtp = true
                vb.btnConfirm.isEnabled = false
                if (viewModel.isErrorShown) {
                    vb.otpInputView.setMessageText(null)
                    viewModel.isErrorShown = false
                }
            }

            override fun onOtpInputComplete(otp: String) {
                // A complete code still leaves the button disabled while the view model reports
                // this otpType as blocked.
                vb.btnConfirm.isEnabled = !viewModel.isBlockedType(otpType)
            }
        })
    }

    abstract val otpType: OtpType
    /**
     * Reads a fragment argument by key and falls back to def when there are no arguments or the
     * key maps to no value.
     */
    fun <T> getArgument(key: String, def: T): T {
        return try {
            (arguments?.get(key) ?: def) as T
        } catch (e: Exception) {
            def
        }
    }

    abstract fun checkOtp(code: String)
    abstract fun resendOtp()
    abstract fun getTimeout(): Long

    fun clearEditText() {
        vb.otpInputView.setText("")
    }

    /**
     * Clears the input, shows the message, and then asks the view model to correct the cooldown
     * for this screen's otpType.
     */
    fun handleOtpInputBlock(message: String) {
        clearEditText()
        context?.let {
            it.showMessage(
                message,
            )
        }
        viewModel.corectCooldownTimeoutByType(otpType)
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, the input is focused and the keyboard raised, so the user
        // can type straight away.
        vb.otpInputView.requestFocusAndShowKeyboard()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    private val receiver: SmsBroadcastReceiver by lazy {
        SmsBroadcastReceiver()
    }

    override fun onDestroy() {
        // The receiver is registered only after the SMS Retriever starts successfully, so the
        // unregister call may throw. Any such exception is ignored so that destruction always
        // completes.
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onSmsReceived(code: String) {
        // The code comes from the SMS, not from the user's input
        manualChangedOtp = false
        // An SMS code is shown in the input and checked at once, without waiting for the confirm
        // button.
        vb.otpInputView.setText(code)
        checkOtp(code)
    }

    fun showErrorMessage(error: String?) {
        // Clears the input and sets isErrorShown, so the next onInput removes the red message.
        clearEditText()
        viewModel.isErrorShown = true
        vb.otpInputView.setMessageText(error)
        vb.otpInputView.setupState(OtpItemState.ERROR)
        vb.otpInputView.setMessageTextColor(Color.RED)
    }

    fun initSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()
        // The receiver listener and registration happen only in the success callback, so if the
        // retriever fails to start, no code arrives by SMS and it must be typed.
        task.addOnSuccessListener {
            receiver.listener = this
            context?.registerReceiver(
                receiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )
        }
    }

    fun setTimer(timeout: Long) {
        vb.otpInputView.setActionTextAppearance(R.style.Chili_H7_Value)
        countDownTimer?.cancel()
        // For example, a timeout of 60000 ticks about once a second and shows the remaining time
        // with resend disabled; onFinish then restores the sms_resend label and re-enables it. A
        // timeout of zero or less goes straight to onFinish.
        countDownTimer = object : CountDownTimer(timeout, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                vb.otpInputView.run {
                    setActionTextEnabled(false)
                    actionText = millisUntilFinished.toTimeFromMillis
                }
            }

            override fun onFinish() {
                vb.otpInputView.run {
                    setActionTextEnabled(true)
                    actionText = getString(R.string.sms_resend)
                    setActionTextAppearance(R.style.Chili_ComponentButtonText)
                }
            }
        }
        countDownTimer?.start()
    }
}
