/*
 * Lets the user enter a six-digit one-time code for a subscription, sends it to the shared
 * SubscriptionsViewModel, and reacts to the view model's events. Depending on the event it
 * restarts the countdown, marks the field as an error, or navigates to the success or failure
 * screen. A CountDownTimer drives the field's action button: it is disabled and shows the time
 * left while counting, then becomes a resend link. The SMS Retriever is started from setupViews,
 * and its receiver fills the field when a code arrives. The timer is cancelled in onDestroyView,
 * and the receiver is unregistered in onDestroy.
 */
package kg.nurtelecom.subscriptions.ui.otp

import android.content.IntentFilter
import android.os.CountDownTimer
import android.text.InputType
import androidx.navigation.fragment.navArgs
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import com.google.android.gms.auth.api.phone.SmsRetriever
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.getColorFromAttr
import core.extension.showMessage
import core.extension.toTimeFromMillis
import core.utils.SmsBroadcastReceiver
import extensions.color
import extensions.setOnSingleClickListener
import kg.nurtelecom.subscriptions.R
import kg.nurtelecom.subscriptions.databinding.FragmentOtpConfirmationBinding
import kg.nurtelecom.subscriptions.di.DaggerSubscriptionsComponent
import kg.nurtelecom.subscriptions.domain.Event
import kg.nurtelecom.subscriptions.extensions.setupTransparentBackground
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class OtpConfirmationFragment:
    NavigatedBaseFragment<FragmentOtpConfirmationBinding, SubscriptionsViewModel>(
        SubscriptionsViewModel::class.java
    ), SmsBroadcastReceiver.Listener {

    /**
     * The timer callbacks return early once this is null, for example after cancelTimer runs in
     * onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The same instance is registered and later unregistered, so it must not be recreated.
     */
    private val receiver: SmsBroadcastReceiver by lazy {
        SmsBroadcastReceiver()
    }

    private val args: OtpConfirmationFragmentArgs by navArgs()

    companion object {
        // Action broadcast by the SMS Retriever API, used to build the receiver's IntentFilter.
        private const val INTENT_FILTER = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
    }

    override fun performAndroidInjection() {
        DaggerSubscriptionsComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging(): FragmentOtpConfirmationBinding {
        return FragmentOtpConfirmationBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        super.setupViews()

        initSmsRetrieverApi()

        with(vb) {
            ctToolbar.initToolbar(
                configuration = ChiliToolbar.Configuration(
                    requireActivity(),
                    "",
                    isNavigateUpButtonEnabled = true
                )
            )
            ctToolbar.setupTransparentBackground()

            bivOtp.setMaxLength(6)
            bivOtp.setInputType(InputType.TYPE_CLASS_NUMBER)
            // Any text change re-evaluates whether the confirm button is enabled.
            bivOtp.setTextChangeListener { _, _, _, _ -> toggleButton() }
            bivOtp.showSystemKeyboard()

            // The first countdown comes from the navigation argument, in milliseconds as
            // CountDownTimer expects.
            setTimer(args.otpTimeout)

            btnConfirm.setOnSingleClickListener {
                // The button is only enabled with non-empty input, and the field accepts numbers
                // only, so the text is parsed as an Int before sending.
                viewModel.confirmOtp(args.id, bivOtp.inputText.toInt())
            }
        }
    }

    override fun subscribeToLiveData() {
        // Observed with the view lifecycle, and other Event types are ignored by the else branch.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.SubscriptionOtpSent -> setTimer(event.otpTimeout)
                is Event.SubscriptionConfirmed -> navigateTo(
                    OtpConfirmationFragmentDirections.toSucceedResultFragment(
                        deeplink = event.confirmationStatus.deeplink,
                        fromEdit = args.fromEdit,
                        id = args.id
                    )
                )
                is Event.SubscriptionOtpInvalid -> showInvalidOtpError()
                is Event.SubscriptionOtpExpired -> showExpiredOtpError(event.otpTimeout)
                is Event.SubscriptionConfirmationError -> navigateTo(
                    OtpConfirmationFragmentDirections.toFailedResultFragment(
                        fromEdit = args.fromEdit,
                        id = args.id
                    )
                )
                else -> {}
            }
        }
    }

    private fun showInvalidOtpError() {
        vb.bivOtp.setupFieldAsError(getString(R.string.incorrect_otp))
    }

    /**
     * An expired code restarts the countdown with the new timeout carried by the event before
     * showing the message.
     */
    private fun showExpiredOtpError(timeout: Long) {
        setTimer(timeout)
        requireActivity().showMessage(R.string.otp_expired)
    }

    private fun setTimer(timeout: Long) {
        // Cancelling first keeps at most one timer running when the timer is restarted by an
        // event.
        cancelTimer()

        // With a timeout of 60000, onTick fires about once per second and shows the remaining time
        // formatted by toTimeFromMillis.
        countDownTimer = object : CountDownTimer(timeout, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (countDownTimer == null) return

                vb.bivOtp.setActionWithColor(
                    buttonText = getString(
                        R.string.format_repeate_sms,
                        millisUntilFinished.toTimeFromMillis
                    ),
                    textColor = requireContext().getColorFromAttr(R.attr.textSecondaryColor)
                )
                vb.bivOtp.setActionEnabled(false)
            }

            override fun onFinish() {
                if (countDownTimer == null) return

                vb.bivOtp.apply {
                    // Clicking resend clears the field and calls saveSubscription again. A
                    // resulting SubscriptionOtpSent event restarts the timer through
                    // subscribeToLiveData.
                    setActionWithColor(
                        buttonText = getString(R.string.sms_resend),
                        textColor = requireContext().color(R.color.clickable_text),
                        clickListener = {
                            vb.bivOtp.setText("")
                            viewModel.saveSubscription(args.id)
                        }
                    )
                    setActionEnabled(true)
                }

                // Re-checks the confirm button once the countdown ends.
                toggleButton()
            }
        }.start()
    }

    private fun toggleButton() {
        // Enabled for any non-empty input.
        vb.btnConfirm.isEnabled = vb.bivOtp.inputText.isNotEmpty()
    }

    private fun initSmsRetrieverApi() {
        // The receiver is registered only if the retriever starts successfully. Otherwise the code
        // must be typed by hand.
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
            .addOnSuccessListener { _ ->
                receiver.listener = this

                // If the fragment has no context when the callback arrives, nothing is registered.
                context?.registerReceiver(receiver, IntentFilter(INTENT_FILTER))
            }
    }

    override fun onSmsReceived(code: String) {
        // Setting the text triggers the change listener, which enables confirm. The code is not
        // submitted automatically.
        vb.bivOtp.setText(code)
    }

    override fun onDestroyView() {
        // The timer callbacks touch vb, so the timer is stopped before the view goes away.
        cancelTimer()

        viewModel.resetEvents()

        super.onDestroyView()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroy() {
        // The receiver is tied to the fragment rather than its view, so it survives view
        // recreation.
        unregisterSmsReceiver()
        super.onDestroy()
    }

    private fun unregisterSmsReceiver() {
        try {
            // Unregistering a receiver that was never registered throws, and that exception is
            // swallowed here.
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            //ignored
        }
    }
}
