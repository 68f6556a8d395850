/*
 * Collects the surname, first name and patronymic for number recovery and sends them to the view
 * model's checkRecoveryData. The Next button is enabled only while the surname and first name are
 * both non-empty. The view model answers through handleEvent. A valid result moves on via
 * openNext. A failed request is routed by its error code to a guidance screen, to error marks on
 * the name fields, or to a plain message. Events are ignored unless this fragment is the visible
 * one, identified by its class's canonical name.
 */
package registrar.number_recovery.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.view.View
import core.extension.showMessage
import core.extension.hideKeyboard
import extensions.isFragmentVisible
import extensions.replaceFragment
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.FragmentRecoveryDataInputBinding
import registrar.base.BaseChainFragment
import registrar.domain.model.Event
import registrar.domain.model.PhoneNumberRecoveryEvent
import registrar.number_recovery.ui.NumberRecoveryVM
import registrar.number_recovery.ui.RecoveryResultListener

@FragmentInjector
class RecoveryDataInputFragment : BaseChainFragment<FragmentRecoveryDataInputBinding, NumberRecoveryVM>(NumberRecoveryVM::class.java)  {

    /**
     * Applied as the maximum length of all three name fields.
     */
    private val MAX_NAME_LENGTH = 30

    /**
     * handleEvent checks this tag against the visible fragment, so it must stay unique among the
     * screens in the chain.
     */
    override val navigatorTag: String
        get() = RecoveryDataInputFragment::class.java.canonicalName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging(): FragmentRecoveryDataInputBinding {
        return FragmentRecoveryDataInputBinding.inflate(layoutInflater)
    }

    private fun setupView() = with(vb) {
        inpSurname.apply {
            // Typing clears any error message that handleEvent set on the field, then re-checks
            // whether Next may be enabled.
            setTextChangeListener { _, _, _, _ ->
                inpSurname.setMessage("")
                toggleButton()
            }
            setMaxLength(MAX_NAME_LENGTH)
            requestFocus()
        }

        // Shows the keyboard for the focused surname field 700 ms after setup, not immediately.
        Handler().postDelayed({ inpSurname.showSystemKeyboard() }, 700)

        inpName.apply {
            setTextChangeListener { _, _, _, _ ->
                inpName.setMessage("")
                toggleButton()
            }
            setMaxLength(MAX_NAME_LENGTH)
        }
        // The patronymic has no text listener, so it never affects the Next button. Focusing it
        // shows a hint, and losing focus hides the hint.
        inpPatronimyc.apply {
            setMaxLength(MAX_NAME_LENGTH)
            setFocusChangeListener(
                { setMessage(R.string.desc_patronymic) },
                { hideMessage() }
            )
        }
        btnNext.setOnSingleClickListener {
            appActivity.hideKeyboard()
            // The arguments go in the order name, surname, patronymic, which differs from the
            // order of the fields on screen.
            viewModel.checkRecoveryData(
                inpName.inputText,
                inpSurname.inputText,
                inpPatronimyc.inputText
            )
        }
    }

    internal fun toggleButton() = with(vb) {
        // The patronymic is optional. For example, surname "Ivanov" with an empty name disables
        // Next, whatever the patronymic holds.
        val isEnable = !inpSurname.inputText.isNullOrEmpty() && !inpName.inputText.isNullOrEmpty()
        btnNext.isEnabled = isEnable
    }

    override fun handleEvent(event: Event) {
        // Only the screen currently shown reacts, so events meant for other fragments using the
        // same view model type do nothing here.
        if (!appActivity.isFragmentVisible(navigatorTag)) return

        when (event) {
            is PhoneNumberRecoveryEvent.ValidRecoveryData -> {
                openNext()
            }
            is PhoneNumberRecoveryEvent.RequestFailed -> {
                // A missing contract or an exceeded limit replaces this screen with a failure
                // guidance screen. Name mismatches mark the matching field or fields. Any other
                // code shows the message as a toast-style notice.
                when (event.errorCode) {
                    "simRecoveryContractNotFound",
                    "simRecoveryLimitExceeded" -> appActivity.replaceFragment(
                        R.id.fragment_container,
                        GuidanceFragment.getInstance(
                            PhoneNumberRecoveryFail(
                                event.message,
                                appActivity as RecoveryResultListener,
                                requireContext(),
                                ""
                            )
                        )
                    )
                    "simRecoveryNameNotMatch" -> setWarningForFullname(event.message)
                    "simRecoveryFirstnameNotMatch" -> vb.inpName.setupFieldAsError(event.message)
                    "simRecoveryLastnameNotMatch" -> vb.inpSurname.setupFieldAsError(event.message)
                    else -> appActivity.showMessage(event.message)
                }
            }
            else -> super.handleEvent(event)
        }
    }

    /**
     * A full-name mismatch cannot be pinned to one field, so the first name and surname get the
     * same error.
     */
    private fun setWarningForFullname(message: String?) = with(vb) {
        inpName.setupFieldAsError(message)
        inpSurname.setupFieldAsError(message)
    }
}
