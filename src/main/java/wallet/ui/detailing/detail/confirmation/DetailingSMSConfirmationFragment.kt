/*
 * Asks the user for a four-digit SMS code that confirms an email, and on success requests the
 * detailing report for that email. The screen starts a countdown from the navigation timeout. The
 * confirm button sends the typed code to the shared view model, and the replies come back as
 * events through one observer. The `otpBlocked` flag and the input text decide whether confirm is
 * enabled, and `toggleButton` recomputes this after edits, dialogs and resume. When the countdown
 * ends it offers a resend action, which asks for a new code and clears the block.
 */
package wallet.ui.detailing.detail.confirmation

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.navArgs
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.getColorFromAttr
import core.extension.nonNull
import core.extension.toTimeFromMillis
import dialog.positiveButton
import dialog.showDialog
import extensions.color
import core.extension.hideKeyboard
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentSmsConfirmationBinding
import storage.extension.toPhoneFormatWithCountryCode
import wallet.di.DaggerWalletComponent
import wallet.model.HistoryEvent
import wallet.model.OtpEvent
import wallet.ui.detailing.WalletDetailingVM

@FragmentInjector
class DetailingSMSConfirmationFragment :
    NavigatedBaseFragment<FragmentPaymentSmsConfirmationBinding, WalletDetailingVM>(
        WalletDetailingVM::class.java
    ) {

    private val args by navArgs<DetailingSMSConfirmationFragmentArgs>()

    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true when the dialog for `OtpBlocked` is dismissed and set back to false when resend
     * is tapped. While it is true, confirm stays disabled whatever is typed.
     */
    private var otpBlocked: Boolean = false

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging() = FragmentPaymentSmsConfirmationBinding.inflate(layoutInflater)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        subscribeToLiveData()
    }

    private fun setupView() {
        // `CountDownTimer` works in milliseconds, so `args.timeOut` is read as a duration in
        // milliseconds.
        setTimer(args.timeOut)
        vb.run {
            tvHeader.text = getString(
                R.string.sms_sent_phone_number,
                viewModel.prefs.phone.toPhoneFormatWithCountryCode
            )
            inpSmsCode.apply {
                setMaxLength(4)
                setHint(getString(R.string.prompt_enter_code))
                changeInputPositionToCenter()
                setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                // Every edit re-evaluates the confirm button and clears any error shown on the
                // field.
                setTextChangeListener { _, _, _, _ -> toggleButton() }
            }

            btnConfirm.setOnSingleClickListener {
                // Sends the typed code together with the email from the arguments. The outcome
                // arrives as an event handled in `subscribeToLiveData`.
                viewModel.confirmEmail(inpSmsCode.inputText, args.email)
            }
        }
    }

    /**
     * Routes each event to its screen reaction. Events this screen does not handle fall through to
     * the empty branch.
     */
    override fun subscribeToLiveData() = viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
        when (event) {
            is OtpEvent.OtpConfirmed -> {
                // The report is only requested once the code is confirmed, and then the screen
                // closes.
                viewModel.orderDetailing(args.email)
                popBack()
            }
            is OtpEvent.BlockedRequestToSendOTP -> showDialog(R.string.otp_blocked) { popBack() }
            is OtpEvent.OtpSent -> setTimer(event.timeOut)
            is HistoryEvent.OrderDetailingSent -> showDialog(R.string.report_sent_text) { popBack() }
            is OtpEvent.OtpInvalid -> vb.inpSmsCode.setupFieldAsError(R.string.invalid_otp)
            is OtpEvent.OtpExpired -> showDialog(R.string.otp_expired) { }
            is OtpEvent.OtpBlocked -> showDialog(R.string.otp_expired) { otpBlocked = true }
            else -> {}
        }

        // Clears the shared event after handling, so the same event is not acted on again if it is
        // observed anew.
        viewModel.event.value = null
    }

    /**
     * Hides loading before showing the message. The OK button runs the callback first and then
     * `toggleButton`, so a change to `otpBlocked` affects the button at once.
     */
    private fun showDialog(
        @StringRes res: Int,
        function: () -> Unit
    ) {
        hideLoading()

        showDialog {
            setMessage(getString(res))
            positiveButton(R.string.ok) {
                function.invoke()
                toggleButton()
            }
        }
    }

    private fun setTimer(timeOut: Long) {
        // Ticks every 1000 ms. For example, a `timeOut` of 60000 shows the remaining time about
        // once per second for a minute.
        countDownTimer = object : CountDownTimer(timeOut, 1000L) {
            override fun onTick(leftTime: Long) {
                vb.inpSmsCode.setActionWithColor(
                    getString(R.string.format_repeate_sms, leftTime.toTimeFromMillis),
                    requireContext().getColorFromAttr(R.attr.textSecondaryColor)
                )
            }

            // When the countdown ends, the label becomes a clickable resend action and the button
            // state is refreshed.
            override fun onFinish() {
                toggleButton()
                vb.inpSmsCode.setActionWithColor(
                    getString(R.string.sms_resend),
                    requireContext().color(R.color.clickable_text)
                ) {
                    // Requests a new code for the same email. An `OtpSent` reply then restarts the
                    // countdown with its own timeout.
                    viewModel.addEmail(args.email)
                    otpBlocked = false
                    vb.inpSmsCode.setText("")
                }
            }
        }.start()
    }

    private fun toggleButton() {
        // Confirm is enabled only if the code is not blocked and some text is present. Clearing
        // the error here means an invalid-code message disappears on the next edit.
        vb.btnConfirm.isEnabled = !otpBlocked && vb.inpSmsCode.inputText.isNotEmpty()
        vb.inpSmsCode.clearFieldError()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the button when the screen returns, since the input text may have changed
        // meanwhile.
        toggleButton()
    }

    override fun onDestroy() {
        // Stops the countdown so its callbacks do not touch the views after the fragment is gone.
        countDownTimer?.cancel()
        requireActivity().hideKeyboard()
        super.onDestroy()
    }
}
