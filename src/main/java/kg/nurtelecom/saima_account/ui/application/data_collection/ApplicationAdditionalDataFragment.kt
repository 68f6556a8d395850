/*
 * Collects a surname, first name, patronymic and phone number, and submits them to the shared
 * ApplicationSaimaVM. The phone field is prefilled from the view model's stored user number. Every
 * text change re-runs one check that enables the submit button only when surname and first name
 * are non-blank and the phone mask is filled. On submit, the names are normalised with
 * toNameFormat and the phone is stripped of spaces and symbols before the view model receives
 * them. Notification events from the view model are shown as messages.
 */
package kg.nurtelecom.saima_account.ui.application.data_collection

import android.os.Bundle
import android.view.View

import core.extension.clearSpaces
import core.extension.clearSymbols
import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.toNameFormat

import extensions.withDelayedTransition

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentRequestSaimaBinding
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class ApplicationAdditionalDataFragment :
    BaseSaimaFragment<FragmentRequestSaimaBinding, ApplicationSaimaVM>(ApplicationSaimaVM::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        subscribeToLiveData()
        setupView()
        showKeyboard()
    }

    /**
     * Only Event.Notification is handled; any other event type is ignored here. Observing with
     * viewLifecycleOwner stops delivery when the view is destroyed.
     */
    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            if (event is Event.Notification) {
                requireContext().showMessage(event.message)
            }
        }
    }

    override fun inflateViewBinging(): FragmentRequestSaimaBinding =
        FragmentRequestSaimaBinding.inflate(layoutInflater)

    private fun setupView() {
        setupChangeListener()
        vb.apply {
            fetNumber.apply {
                setMessage(R.string.hint_phone)
                // Editing the phone number clears whatever message the field shows, including the
                // phone hint set just above, and re-checks the button.
                setTextChangeListener { _, _, _, _ ->
                    hideMessage()
                    toggleButton()
                }
                changeInputPositionToStart()
                setText(viewModel.getUserPhoneNumber())
            }
            // The keyboard is hidden before submitting, so it does not cover messages that result
            // from the request.
            btnApplication.setOnSingleClickListener {
                activity?.hideKeyboard()
                sendApplicationData()
            }
        }
    }

    /**
     * Each name field is capped at 25 characters and re-checks the button on every edit. The focus
     * listener gets two actions: one sets the field's hint text and the other hides it.
     */
    private fun setupChangeListener() {
        vb.apply {
            fetSurname.apply {
                setMaxLength(25)
                setTextChangeListener { _, _, _, _ ->
                    toggleButton()
                }
                setFocusChangeListener(
                    { setMessage(R.string.indicate_surname) },
                    { hideMessage() })
            }
            fetName.apply {
                setMaxLength(25)
                setTextChangeListener { _, _, _, _ ->
                    toggleButton()
                }
                setFocusChangeListener(
                    { setMessage(R.string.indicate_name) },
                    { hideMessage() })
            }
            fetPatronimyc.apply {
                setMaxLength(25)
                setTextChangeListener { _, _, _, _ ->
                    toggleButton()
                }
                setFocusChangeListener(
                    { setMessage(R.string.exist_in_passport) },
                    { hideMessage() })
            }
        }
    }

    private fun sendApplicationData() {
        with(vb) {
            viewModel.sendData(
                lastname = fetSurname.getInputText().toNameFormat(),
                firstname = fetName.getInputText().toNameFormat(),
                middlename = fetPatronimyc.getInputText().toNameFormat(),
                phone = fetNumber.getInputText().clearSpaces().clearSymbols()
            )
        }
    }

    private fun showKeyboard() {
        // The keyboard is raised on the surname field, the first field, inside a delayed
        // transition on the root layout.
        withDelayedTransition(vb.rootLayout, {
            vb.fetSurname?.showSystemKeyboard()
        })
    }

    /**
     * The patronymic is left out of this check, so it may stay empty while the button is enabled.
     */
    private fun toggleButton() {
        with(vb) {
            btnApplication.isEnabled =
                !fetName.getInputText().isBlank()
                        && !fetSurname.getInputText().isBlank()
                        && fetNumber.isInputMaskFilled()
        }
    }
}
