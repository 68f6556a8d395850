/*
 * A generic one-input screen whose title, input behaviour, buttons and event handling all come
 * from a SingleInputFragmentViewOrganizer passed to getInstance. The fragment only wires these
 * pieces together. The organizer's validity callback toggles the main button, and recovery events
 * are forwarded to the organizer with the fragment acting as navigator. The organizer's title also
 * serves as the navigator tag, so the visibility check depends on it.
 */
package registrar.number_recovery.ui.fragments

import android.os.Bundle
import android.view.View
import extensions.isFragmentVisible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.databinding.FragmentSingleInputBinding
import registrar.base.BaseChainFragment
import registrar.domain.model.Event
import registrar.domain.model.PhoneNumberRecoveryEvent
import registrar.number_recovery.ui.NumberRecoveryActivity
import registrar.number_recovery.ui.NumberRecoveryVM

@FragmentInjector
class SingleInputFragment() :
    BaseChainFragment<FragmentSingleInputBinding, NumberRecoveryVM>(NumberRecoveryVM::class.java) {

    /**
     * This is null when the fragment is built without getInstance. Every use goes through ?., so
     * in that case the screen shows no title and handles no recovery events.
     */
    private var viewOrganizer: SingleInputFragmentViewOrganizer? = null

    companion object {
        fun getInstance(organizer: SingleInputFragmentViewOrganizer): SingleInputFragment {
            val fragment = SingleInputFragment()
            fragment.viewOrganizer = organizer
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging(): FragmentSingleInputBinding {
        return FragmentSingleInputBinding.inflate(layoutInflater)
    }

    private fun setupView() = with(vb) {
        (appActivity as NumberRecoveryActivity).setupToolbar("")
        tvTitle.text = viewOrganizer?.title
        // The organizer reports validity as the input changes, and each report sets the main
        // button's enabled state through onInputEntered.
        viewOrganizer?.setupInputField(inputField) { isValid ->
            onInputEntered(isValid)
        }
        viewOrganizer?.setupSecondaryButton(btnSecondary)
        viewOrganizer?.setupMainButton(btnMain)
        inputField.showSystemKeyboard()
    }

    internal fun onInputEntered(isValid: Boolean) = with(vb) {
        btnMain.isEnabled = isValid
    }

    override val navigatorTag: String?
        get() = viewOrganizer?.title

    override fun handleEvent(event: Event) {
        if (!appActivity.isFragmentVisible(navigatorTag)) return

        // Recovery events go to the organizer with this fragment as the Navigator, so the
        // organizer decides where to navigate. All other events take the base handling.
        if (event is PhoneNumberRecoveryEvent) {
            viewOrganizer?.handleEvent(this, event)
        } else {
            super.handleEvent(event)
        }
    }
}
