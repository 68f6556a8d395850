/*
 * Runs the SMS code check for issuing a virtual Visa card. On creation it starts the SMS Retriever
 * and asks the view model to send a code, and a code that arrives by SMS is typed into the OTP
 * field. Each confirmationSmsInfo update picks one path: a blocked request disables input, a
 * confirmed code fetches a public key, and otherwise a resend countdown starts. A PublicKeyHandled
 * event then opens PIN creation with that key. The timer is cleared along with the view, while the
 * receiver stays registered until onDestroy.
 */
package kg.nurtelecom.card_issuance.ui.sms_confirmation.visa_virtual_issues

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import com.fendatro.chili2.view.input.otp.OnOtpCompleteListener
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import com.google.android.gms.auth.api.phone.SmsRetriever
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.toTimeFromMillis
import core.extension.hideKeyboard
import core.extension.nonNull
import core.extension.setOnSingleClickListener
import core.extension.showWarningDialog
import core.utils.FragmentVmOwner
import core.utils.SmsBroadcastReceiver
import java.util.concurrent.TimeUnit
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.databinding.FragmentVisaIssuancaSmsConfirmBinding
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.model.IssuanceSmsConfirmation
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
@FragmentVmOwner
class FragmentVisaIssuanceSmsConfirmation :
    NavigatedBaseFragment<FragmentVisaIssuancaSmsConfirmBinding, VisaIssuanceSmsConfirmationVm>(
        VisaIssuanceSmsConfirmationVm::class.java),
    SmsBroadcastReceiver.Listener {

    /**
     * The resend countdown now running. It is set to null in onDestroyView, so any late onTick or
     * onFinish returns early and never touches the binding.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set only after registerReceiver runs, so onDestroy unregisters only a receiver that was
     * really registered, because unregistering one that is not registered throws.
     */
    private var isReceiverRegistered = false

    private val receiver: SmsBroadcastReceiver by lazy {
        SmsBroadcastReceiver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retriever starts before the code is requested, so it is already listening when the
        // SMS is sent.
        initSmsRetriever()
        viewModel.requestSmsConfirmation()
    }

    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentVisaIssuancaSmsConfirmBinding {
        return FragmentVisaIssuancaSmsConfirmBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        vb.ctToolbar.initToolbar(ChiliToolbar.Configuration(requireActivity(),
            onBackPressed = { popBack() },
            title = "", isNavigateUpButtonEnabled = true))

        vb.tvSubtitle.text = getString(R.string.sent_to_number, viewModel.getFormattedPhoneNumber())

        vb.otpInputView.setOnOtpCompleteListener(object : OnOtpCompleteListener {
            override fun onInput(value: String?) {
                // Any edit disables Confirm until the field is full again and clears the last
                // error message.
                vb.btnConfirm.isEnabled = false
                vb.otpInputView.setMessageText(null)
            }

            override fun onOtpInputComplete(value: String) {
                vb.btnConfirm.isEnabled = true
            }
        })

        vb.btnConfirm.setOnSingleClickListener {
            viewModel.validateOtp(vb.otpInputView.inputText)
        }
    }

    private fun initSmsRetriever() {
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
            .addOnSuccessListener {
                // This callback arrives later, so if the fragment was destroyed in the meantime no
                // receiver is registered.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return@addOnSuccessListener
                receiver.listener = this
                context?.registerReceiver(receiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
                isReceiverRegistered = true
            }
    }

    override fun onSmsReceived(code: String) {
        // The receiver outlives the view, so a code that arrives while there is no view is
        // dropped.
        view ?: return
        vb.otpInputView.setText(code)
    }

    override fun subscribeToLiveData() {
        // Notification shows a red error under the field, and AlertNotification shows a dialog
        // whose callback leaves the screen. All other events are ignored.
        viewModel.event.nonNull().observe(viewLifecycleOwner, {
            when (it) {
                is Event.Notification -> showError(it.message)
                is Event.AlertNotification -> context?.showWarningDialog(it.message) {
                    popBack()
                }
                is Event.PublicKeyHandled -> openVisaPinCreation(it)
                else -> {}
            }
        })

        viewModel.confirmationSmsInfo.nonNull().observe(viewLifecycleOwner) {
            onSmsConfirmationReceived(it)
        }
    }

    private fun openVisaPinCreation(event: Event.PublicKeyHandled) {
        navigateTo(navDirections = FragmentVisaIssuanceSmsConfirmationDirections.toVisaPinCreation(publicKey = event.key))
    }

    private fun showError(message: String) {
        vb.otpInputView.setText("")
        vb.otpInputView.setMessageText(message)
        vb.otpInputView.setMessageTextColor(Color.RED)
    }

    private fun onSmsConfirmationReceived(info: IssuanceSmsConfirmation) {
        // The blocked flag wins. For example, blockedRequestToSendOtp true with isSuccessConfirmed
        // true still goes to onBlockedRequest.
        if (info.blockedRequestToSendOtp) {
            onBlockedRequest()
        } else {
            if (info.isSuccessConfirmed) {
                viewModel.getPublicKeyForPin()
            } else {
                updateTimer(info.otpTimeoutInSecond.toLong())
            }
        }
    }

    private fun onBlockedRequest() {
        countDownTimer?.cancel()
        vb.btnConfirm.isEnabled = false
        // Removes the resend action so no new code can be asked for.
        vb.otpInputView.setActionText(null)
        showError(getString(R.string.warning_request_sms_blocked))
    }

    private fun updateTimer(timeoutInSecond: Long) {
        // For example, a 60 second timeout gives 60000 ms, and the label updates every 1000 ms
        // with the time left.
        val time = TimeUnit.SECONDS.toMillis(timeoutInSecond)
        countDownTimer = object : CountDownTimer(time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countDownTimer ?: return

                vb.otpInputView.setActionText(
                    getString(R.string.format_repeate_sms,
                        millisUntilFinished.toTimeFromMillis))
                vb.otpInputView.setActionTextEnabled(false)
            }

            override fun onFinish() {
                countDownTimer ?: return

                vb.otpInputView.setActionText(getString(R.string.sms_resend))
                // Once the countdown ends, the action becomes a resend link. It clears the field
                // and asks for a new code, and the next confirmationSmsInfo update either restarts
                // this timer or blocks.
                vb.otpInputView.setOnActionClickListener {
                    vb.otpInputView.setMessageText("")
                    vb.otpInputView.setText("")
                    viewModel.requestSmsConfirmation()
                }
                vb.otpInputView.setActionTextEnabled(true)
            }
        }.apply { start() }
    }

    override fun onResume() {
        super.onResume()
        vb.otpInputView.requestFocusAndShowKeyboard()
    }

    override fun onDestroyView() {
        context?.hideKeyboard()
        // This runs before super, so pending timer callbacks find a null reference and do not
        // reach the destroyed view.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (isReceiverRegistered) {
            context?.unregisterReceiver(receiver)
            isReceiverRegistered = false
        }
        super.onDestroy()
    }
}
