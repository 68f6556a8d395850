/*
 * Supplies the title, the two buttons and the input field for a one-field screen in which the user
 * enters or scans a SIM's ICCID. It also reacts to recovery events hosted by
 * NumberRecoveryActivity. The main button passes the typed text to vm.checkIccid, and the
 * secondary button opens the scan guidance. handleEvent fills in scanned values, moves on, or
 * reports errors. setupInputField must run first, because it stores the field that the other
 * members read.
 */
package registrar.number_recovery.ui.fragments

import android.widget.Button

import com.fendatro.chili2.view.input.MaskedInputView

import core.extension.visible

import dialog.positiveButton
import dialog.showDialog

import core.extension.hideKeyboard
import extensions.setOnSingleClickListener
import extensions.setupFieldForICCID

import kg.o.nurtelecom.registrar.R

import registrar.base.Navigator
import registrar.domain.model.Event
import registrar.domain.model.PhoneNumberRecoveryEvent
import registrar.number_recovery.ui.NumberRecoveryActivity
import registrar.number_recovery.ui.RecoveryResultListener

class ICCIDViewOrganizer(private val activity: NumberRecoveryActivity) : SingleInputFragmentViewOrganizer {

    /**
     * This stays null until setupInputField runs. Until then, the send click and the events that
     * touch the field quietly do nothing because of the safe calls.
     */
    private var maskedInputView: MaskedInputView? = null

    override val title get() = activity.getString(R.string.specify_iccid)

    override fun setupMainButton(mainButton: Button) {
        with(mainButton) {
            text = context.getString(R.string.send)
            setOnSingleClickListener {
                with(activity) {
                    hideKeyboard()
                    maskedInputView?.let { vm.checkIccid(it.inputText) }
                }
            }
        }
    }

    override fun setupSecondaryButton(secondaryButton: Button) {
        secondaryButton.visible()

        with(secondaryButton) {
            setText(R.string.btn_scan_iccid)

            setOnSingleClickListener {
                with(activity) {
                    hideKeyboard()
                    // The fragment tag is the guidance class's canonical name. For this named
                    // top-level class that name is not null, so the !! does not throw.
                    showFragment(
                        GuidanceFragment.getInstance(IccidScanGuidance(this)),
                        IccidScanGuidance::class.java.canonicalName!!
                    )
                }
            }
        }
    }

    override fun setupInputField(maskedInputView: MaskedInputView, onInputEntered: (Boolean) -> Unit) {
        this.maskedInputView = maskedInputView

        maskedInputView.apply {
            setMessage(R.string.iccid_input_info)
            setupFieldForICCID()
            // On every edit, this reports whether the mask is completely filled. It then resets
            // the hint to the info text, which replaces any other message shown on the field.
            setTextChangeListener { _, _, _, _ ->
                onInputEntered(maskedInputView.isInputMaskFilled)
                setMessage(R.string.iccid_input_info)
            }
        }
    }

    override fun handleEvent(navigator: Navigator, event: Event) {
        // Event types not listed here reach the empty else branch and are ignored.
        when (event) {
            is PhoneNumberRecoveryEvent.IccidScanned -> maskedInputView?.setText(event.iccid)

            is PhoneNumberRecoveryEvent.ValidRecoveryIccid -> {
                navigator.openNext()
            }
            is PhoneNumberRecoveryEvent.RequestFailed -> {
                // Only the "simRecoveryLimitExceeded" code replaces the current screen with the
                // failure guidance. The activity must implement RecoveryResultListener, or the
                // cast throws. Any other code shows the event's message in a dialog and leaves the
                // input where it is.
                if (event.errorCode == "simRecoveryLimitExceeded") {
                    activity.replaceFragment(
                        GuidanceFragment.getInstance(
                            PhoneNumberRecoveryFail(
                                event.message,
                                activity as RecoveryResultListener,
                                activity,
                                ""
                            )
                        )
                    )
                } else {
                    activity.showDialog { setMessage(event.message).positiveButton() }
                }
            }

            is PhoneNumberRecoveryEvent.AnotherOperatorIccidScanned -> {
                // The ICCID field setup is applied again before the dialog explains the rejected
                // scan.
                maskedInputView?.apply {
                    setupFieldForICCID()
                }
                activity.showDialog { setMessage(event.message).positiveButton() }
            }
            else -> {}
        }
    }
}
