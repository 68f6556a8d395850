/*
 * Runs a screen where the user types a one-time SMS code to confirm. Once the view exists it asks
 * the view model to send a code. Each timeout the view model publishes starts a countdown in the
 * input's action area; when the countdown ends, that area becomes a resend action. The confirm
 * button sends the typed code. When the view model reports success, the screen hands a true result
 * back and closes. The view model's messages are shown to the user, and the timer is cancelled
 * along with the view.
 */
package o.credits.ui.soc_fund_confirmation

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.BaseFragment
import core.extension.getColorFromAttr
import core.extension.setNavigationResult
import core.extension.showMessage
import core.extension.toTimeFromMillis
import extensions.color
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.databinding.FragmentSocFundConfirmationBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.Event

@FragmentInjector
class SocFundConfirmationFragment : BaseFragment<FragmentSocFundConfirmationBinding, SocFundConfirmationVM>(
    viewModelClass = SocFundConfirmationVM::class.java
) {

    /**
     * Keeps the running countdown so that a new timeout can replace it and onDestroyView can
     * cancel it; it is null when no timer has been created.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        const val SOC_FUNDS_CONFIRM_RESULT = "SOC_FUNDS_CONFIRM_RESULT"
        /**
         * Serves both as the input's maximum length and as the exact length that enables the
         * confirm button.
         */
        const val SOC_FUND_OTP_LENGTH = 6
    }

    override fun performAndroidInjection() {
        DaggerCreditsComponent
            .builder()
            .inject(this)
    }

    override fun inflateViewBinging(): FragmentSocFundConfirmationBinding {
        return FragmentSocFundConfirmationBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for a code each time the view is created; a successful request posts otpTimeout,
        // which starts the countdown.
        viewModel.requestOtp()
    }

    override fun setupViews() {
        super.setupViews()

        vb.toolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = requireActivity(),
                title = "",
                leftIcon = R.drawable.chili_ic_close, isNavigateUpButtonEnabled = true
            )
        )

        // Every text change checks again whether the confirm button should be enabled.
        vb.inputOtp.setSimpleTextChangedListener { toggleButton() }
        vb.inputOtp.maxLength = SOC_FUND_OTP_LENGTH
        vb.inputOtp.changeInputPositionToCenter()

        vb.tvDescription.text = getString(R.string.soc_fund_otp_description,viewModel.getPhoneNumber())

        vb.btnConfirm.setOnSingleClickListener {
            // The button is enabled only at exactly six characters, so this normally sends a
            // full-length code.
            viewModel.checkOtp( vb.inputOtp.inputText )
        }

    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()

        // Each new value restarts the countdown; the view model posts 90000 ms.
        viewModel.otpTimeout.observe(this) { setTimer(it) }

        viewModel.otpConfirmed.observe(this) { confirmed ->
            if (confirmed == true) {
                // The result is set before popping so the previous destination can read true when
                // it becomes visible again.
                setNavigationResult(SOC_FUNDS_CONFIRM_RESULT, true)
                findNavController().popBackStack()
            }
        }

        viewModel.event.observe(this) { event ->
            if (event is Event.Notification) {
                requireContext().showMessage(event.message)
            } else if (event is Event.NotificationResId) {
                requireContext().showMessage(event.messageResId)
            }
        }

    }

    private fun toggleButton(){
        // With the length capped at 6, typing 5 characters leaves the button disabled and typing 6
        // enables it.
        vb.btnConfirm.isEnabled = vb.inputOtp.inputText.length == SOC_FUND_OTP_LENGTH
    }

    private fun setTimer(timeOut: Long) {
        // Cancels any earlier timer so that two countdowns never write to the same input.
        countDownTimer?.cancel()
        // Ticks once per 1000 ms, so a 90000 ms timeout updates the remaining-time label about 90
        // times.
        countDownTimer = object : CountDownTimer(timeOut, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                vb.inputOtp.setActionWithColor(
                    getString(
                        R.string.format_repeate_sms,
                        millisUntilFinished.toTimeFromMillis
                    ),
                    requireContext().getColorFromAttr(R.attr.textSecondaryColor)
                )
            }

            // Turns the action into a clickable resend; tapping it requests a new code, and
            // success restarts this timer through otpTimeout.
            override fun onFinish() {
                vb.inputOtp.setActionWithColor(
                    getString(R.string.sms_resend),
                    requireContext().color(R.color.clickable_text)
                ) { viewModel.requestOtp() }
            }
        }.start()
    }

    override fun onDestroyView() {
        // Stops the timer before the views are torn down, so onTick and onFinish cannot touch vb
        // after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

}
