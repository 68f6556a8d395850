/*
 * Runs a two-stage PIN entry screen: creating a PIN, then confirming it. Keyboard input goes to a
 * PinKeyboardListener built with this fragment, and the public forwarding methods pass each action
 * to the view model. The view model publishes the entered and confirmation lengths, a stage flag
 * and events, and this fragment draws them as four indicator dots per row. The header text changes
 * at once, while the two lock rows swap after a delay. Subclasses supply the binding and handle
 * any events this class ignores. The view model's PIN and event state is reset when the view is
 * destroyed.
 */
package kg.nurtelecom.card_issuance.ui.pincode

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.performHapticFeedback
import core.extension.showMessage
import extensions.drawable
import extensions.setIsVisible
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.databinding.FragmentCreationPinBinding
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.domain.Event

internal abstract class BasePinCreationFragment :
    NavigatedBaseFragment<FragmentCreationPinBinding, PinCreationVm>(PinCreationVm::class.java) {

    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in the creation stage. If the view model's stage flag holds a value, its observer
        // applies that value again.
        onPinActivationChanged(isConfirmation = false)
    }

    override fun setupViews() {
        vb.toolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity as FragmentActivity,
                onBackPressed = { popBack() },
                isNavigateUpButtonEnabled = true,
            )
        )
        initKeyboardView()
    }


    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.Notification -> requireContext().showMessage(event.message)
                // All other events are ignored here so that subclasses can observe the same
                // LiveData and handle their own events.
                Event.MismatchedPins -> shakeAndShowMismatchedPinError()
                else -> {}
            }
        }
        viewModel.isConfirmPinActivated.observe(viewLifecycleOwner) { isConfirmation ->
            onPinActivationChanged(isConfirmation)
        }
        viewModel.enteredPinLength.observe(viewLifecycleOwner) {pinLength ->
            vb.imgPin1.background = context?.drawable(if (pinLength > 0) R.drawable.ic_active_pin else R.drawable.ic_deactive_pin)
            vb.imgPin2.background = context?.drawable(if (pinLength > 1) R.drawable.ic_active_pin else R.drawable.ic_deactive_pin)
            vb.imgPin3.background = context?.drawable(if (pinLength > 2) R.drawable.ic_active_pin else R.drawable.ic_deactive_pin)
            vb.imgPin4.background = context?.drawable(if (pinLength > 3) R.drawable.ic_active_pin else R.drawable.ic_deactive_pin)
        }
        viewModel.confirmPinLength.observe(viewLifecycleOwner) { length ->
            vb.imgConfirmPin1.background = context?.drawable(if (length > 0) R.drawable.ic_active_pin else R.drawable.ic_deactive_pin)
            vb.imgConfirmPin2.background = context?.drawable(if (length > 1) R.drawable.ic_active_pin else R.drawable.ic_deactive_pin)
            vb.imgConfirmPin3.background = context?.drawable(if (length > 2) R.drawable.ic_active_pin else R.drawable.ic_deactive_pin)
            vb.imgConfirmPin4.background = context?.drawable(if (length > 3) R.drawable.ic_active_pin else R.drawable.ic_deactive_pin)
        }
    }


    private fun shakeAndShowMismatchedPinError() {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        // The same loaded animation instance is started on both rows, so whichever row is visible
        // shakes.
        vb.llLock.startAnimation(animation)
        vb.llConfirmLock.startAnimation(animation)
        context?.showMessage(getString(R.string.pin_mismatched))
        vb.llConfirmLock.performHapticFeedback()
    }


    /**
     * The returned Runnable is not used by any caller here. Each call posts its own runnable on
     * llLock after 200 ms, and these run in posting order, so the latest call decides which row
     * stays visible.
     */
    private fun onPinActivationChanged(isConfirmation: Boolean): Runnable = with(vb) {
        tvHeader.text = if (isConfirmation) {
            getString(R.string.confirm_card_pin)
        } else {
            getString(R.string.create_card_pin)
        }
        Runnable {
            llLock.setIsVisible(!isConfirmation)
            llConfirmLock.setIsVisible(isConfirmation)
        }.apply {
            llLock.postDelayed(this, 200)
        }
    }


    private fun initKeyboardView() {
        // The listener holds this fragment and calls back into the three public methods below.
        vb.keyboard.setInputChangeListener(PinKeyboardListener(this))
    }

    fun removeLastEnteredCode() {
        viewModel.removeLastEnteredSymbol()
    }

    fun appendCodeToEnteredPin(key: Int) {
        viewModel.appendCodeToEnteredPin(key)
    }

    fun checkEnteredPin() {
        viewModel.checkEnteredPin()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the entered PINs and pending events after the view is gone. A recreated view
        // therefore starts from the reset state instead of the previous digits.
        viewModel.resetPins()
        viewModel.resetEvents()
    }
}
