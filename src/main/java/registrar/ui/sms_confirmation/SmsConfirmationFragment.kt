/*
 * Confirms registration with a one-time SMS code. On view creation it starts the SMS Retriever
 * client, and on success it registers a receiver that types the received code into the field. It
 * also asks the view model to decide on requesting an OTP. The view model's SmsOtpSended event
 * starts a countdown that ends in a resend action, and InvalidOtp clears the field and marks it as
 * an error. The timer is cancelled and nulled in onDestroyView, and the receiver is unregistered
 * in onDestroy.
 */
package registrar.ui.sms_confirmation

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.google.android.gms.auth.api.phone.SmsRetriever

import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener
import core.extension.toTimeFromMillis
import core.utils.SmsBroadcastReceiver

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.FragmentSmsConfirmationBinding

import registrar.domain.model.Event
import registrar.domain.model.RegistrarAnalyticsScreenNames
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM

@FragmentInjector
class SmsConfirmationFragment : RegistrarBaseFragment<FragmentSmsConfirmationBinding, RegistrarVM>(RegistrarVM::class.java),
    SmsBroadcastReceiver.Listener {

    /**
     * Nulled in onDestroyView; the timer callbacks test it so they stop touching the binding once
     * the view is gone.
     */
    var countDownTimer: CountDownTimer? = null
    override var analyticsScreenTag: String? = RegistrarAnalyticsScreenNames.IDENT_SMS.screenName
    /**
     * Lazy, so the same instance that was registered is the one later unregistered.
     */
    private val receiver: SmsBroadcastReceiver by lazy { SmsBroadcastReceiver() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        initSmsRetrieverApi()

        showKeyboardWithDelayed(vb.fetSms)
        viewModel.decideRequestOtp()
    }

    override fun inflateViewBinging(): FragmentSmsConfirmationBinding =
        FragmentSmsConfirmationBinding.inflate(layoutInflater)

    fun setupView() {
        vb.apply {
            // Every text change re-evaluates whether the confirm button is enabled.
            fetSms.setTextChangeListener { _, _, _, _ -> toggleButton() }
            btn.setOnSingleClickListener {
                requireActivity().hideKeyboard()
                viewModel.confirmOtp(fetSms.getInputText())
            }
        }
    }

    private fun initSmsRetrieverApi() {
        // With no context attached the retriever is not started, and the receiver is never
        // registered.
        context?.let { ctx ->
            SmsRetriever.getClient(ctx).startSmsRetriever().addOnSuccessListener {
                receiver.apply {
                    listener = this@SmsConfirmationFragment
                    ctx.registerReceiver(
                        this,
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                    )
                }
            }
        }
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when(event) {
                is Event.SmsOtpSended -> setTimer(event.timeout)
                is Event.InvalidOtp   -> vb.fetSms.apply { setText(""); setupFieldAsError(getString(R.string.invalid_otp)) }
                else -> {}
            }
        }
    }

    private fun setTimer(timeout: Long) {
        // Ticks every 1000 ms, so a timeout of 60000 updates the countdown label about once a
        // second for a minute.
        countDownTimer = object : CountDownTimer(timeout, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Timer is cleared in onDestroyView; skip updates once the view is gone
                if (countDownTimer == null) return
                vb.fetSms.setAction(getString(R.string.format_repeate_sms, millisUntilFinished.toTimeFromMillis))
            }

            override fun onFinish() {
                if (countDownTimer == null) return
                // The resend action clears the field and asks the view model again, which can emit
                // SmsOtpSended and start a new countdown.
                vb.fetSms.setAction(getString(R.string.sms_resend)) {
                    vb.fetSms.setText("")
                    viewModel.decideRequestOtp()
                }
                // Re-checked when the countdown ends because enablement also depends on the view
                // model's OTP limit.
                toggleButton()
            }
        }.apply {
            start()
        }
    }

    fun toggleButton() {
        // Needs more than 4 characters and an OTP limit that is not exceeded; for example, 4
        // digits keep the button disabled and 5 enable it.
        vb.btn.isEnabled = vb.fetSms.getInputText().length > 4 && !viewModel.isExceedOtpLimit()
    }

    override val triggerEventName: String get() = Event.ShowSmsConfirmationFragment::class.java.canonicalName

    override fun onDestroyView() {
        // Cancel and null before super so that any pending tick returns early.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        unregisterSmsReceiver()
        super.onDestroy()
    }

    private fun unregisterSmsReceiver() {
        // unregisterReceiver throws if the receiver was never registered, for example when the
        // retriever failed, so the exception is swallowed.
        try { context?.unregisterReceiver(receiver) } catch (_: Exception) { }
    }

    override fun onSmsReceived(code: String) {
        // Only fills the field; the user still has to press the button to submit.
        vb.fetSms.setText(code)
    }
}
