/*
 * Runs the code-entry step of the bonus flow. It asks the view model to send a one-time code,
 * shows the number it went to, and submits the typed or SMS-delivered code. The view model answers
 * with OtpEvent values: OtpSent starts a resend countdown, OtpConfirmed finishes the activity, and
 * the invalid and expired events show errors. The SMS Retriever client is started first, and its
 * success callback registers a broadcast receiver whose callback fills the input. The receiver is
 * unregistered with the view, and the timer is cancelled when the fragment is destroyed.
 */
package kg.o.nurtelecom.ui.get_bonus.bonus_otp

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import com.google.android.gms.auth.api.phone.SmsRetriever
import core.extension.getColorFromAttr
import core.extension.nonNull
import core.extension.showMessage
import core.extension.toTimeFromMillis
import core.utils.SmsBroadcastReceiver
import extensions.color
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentBonusOtpBinding
import kg.o.nurtelecom.ui.get_bonus.base.BaseGetBonusFragment
import wallet.model.OtpEvent

@FragmentInjector
class BonusOtpFragment : BaseGetBonusFragment<FragmentBonusOtpBinding, BonusOtpVM>(BonusOtpVM::class), SmsBroadcastReceiver.Listener {
    override fun inflateViewBinging() = FragmentBonusOtpBinding.inflate(layoutInflater)

    /**
     * Holds the running resend countdown so a new OtpSent event or onDestroy can cancel it; it is
     * null when no countdown exists.
     */
    private var countDownTimer: CountDownTimer? = null
    private val receiver: SmsBroadcastReceiver by lazy { SmsBroadcastReceiver() }
    /**
     * Stops the receiver being registered twice, and stops onDestroyView unregistering one that
     * was never registered, which makes unregisterReceiver throw IllegalArgumentException.
     */
    private var receiverRegistered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so recreating the view does not request
        // another code.
        viewModel.sendBonusOTP()
    }

    override fun setupViews() {
        vb.tvInfo.text = getString(R.string.prompt_code_sent, viewModel.currentNumber)
        vb.otpInput.apply {
            changeInputPositionToCenter()
            setupClearTextButton()
            // Each edit goes through toggleButton, which sets whether the button is enabled and
            // clears any shown error.
            doAfterTextChanged { toggleButton() }
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setHint(getString(R.string.prompt_enter_code))
            setMaxLength(6)
        }

        // The input text is sent as it is; toggleButton keeps the button enabled only while the
        // input is not empty.
        vb.btnNext.setOnClickListener { viewModel.confirmBonusOTP(vb.otpInput.getInputText()) }

        initSmsRetrieverApi()
    }

    override fun subscribeToLiveData() {
        viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
            when (event) {
                is OtpEvent.OtpConfirmed -> requireActivity().finish()
                is OtpEvent.OtpInvalid -> vb.otpInput.setupFieldAsError(R.string.invalid_otp)
                is OtpEvent.OtpExpired -> requireContext().showMessage(R.string.otp_expired)
                is OtpEvent.OtpSent -> setupTimer(event.timeOut)
                else -> {}
            }
        }
        viewModel.resetEvents()

    }

    private fun setupTimer(timeOut: Long) {
        // Cancels the previous countdown so a resent code does not leave two timers writing to the
        // same label.
        countDownTimer?.cancel()
        // Ticks every 1000 ms; for example, a timeOut of 60000 updates the label about once per
        // second until onFinish runs.
        countDownTimer = object : CountDownTimer(timeOut, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished.toTimeFromMillis
                vb.otpInput.setActionWithColor(getString(R.string.format_repeate_sms, time), requireContext().getColorFromAttr(R.attr.textSecondaryColor))
            }

            override fun onFinish() {
                // The action becomes a resend link that clears the input and requests a new code;
                // the OtpSent event that follows restarts the countdown through setupTimer.
                vb.otpInput.setActionWithColor(getString(R.string.sms_resend), requireContext().color(R.color.clickable_text)) {
                    vb.otpInput.setText("")
                    viewModel.sendBonusOTP()
                }
            }
        }.apply { start() }
    }

    /**
     * Yields null when there is no context; otherwise the receiver is registered only after the
     * retriever reports that it started.
     */
    private fun initSmsRetrieverApi() = context?.let { ctx ->
        SmsRetriever.getClient(ctx).startSmsRetriever().addOnSuccessListener {
            // The callback can arrive after the view is gone or a second time; registering then
            // would leave a receiver that onDestroyView never removes.
            if (view == null || receiverRegistered) return@addOnSuccessListener
            receiver.listener = this
            ctx.registerReceiver(receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
            receiverRegistered = true
        }
    }

    override fun onDestroyView() {
        // The receiver is removed with the view because its callback writes into the view binding.
        if (receiverRegistered) {
            context?.unregisterReceiver(receiver)
            receiverRegistered = false
        }
        super.onDestroyView()
    }

    private fun toggleButton() {
        // For example, clearing the field to "" disables the button, and typing the first digit
        // also removes an earlier invalid-code error.
        vb.btnNext.isEnabled = !vb.otpInput.isInputEmpty()
        vb.otpInput.clearFieldError()
    }

    override fun onDestroy() {
        // Cancelling here stops further onTick and onFinish calls after the fragment is destroyed.
        resetTimer()
        super.onDestroy()
    }

    private fun resetTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onSmsReceived(code: String) {
        try { vb.otpInput.setText(code) } catch (e: Throwable) {}
    }

}
