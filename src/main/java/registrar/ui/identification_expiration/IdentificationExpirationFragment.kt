/*
 * Shows a screen whose only action is a continue button that asks the shared RegistrarVM to move
 * on to the description step. The fragment does nothing else and reports itself under the
 * ShowIdentificationExpirationFragment event name.
 */
package registrar.ui.identification_expiration

import android.os.Bundle
import android.view.View
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.databinding.FragmentIdentificationExpirationBinding
import registrar.domain.model.Event
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM

@FragmentInjector
class IdentificationExpirationFragment :
    RegistrarBaseFragment<FragmentIdentificationExpirationBinding, RegistrarVM>(RegistrarVM::class.java) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun setupViews() {
        // The single-click listener keeps a quick double tap from firing the event twice.
        vb.btnContinue.setOnSingleClickListener {
            viewModel.triggerEvent(Event.ShowDescriptionFragment)
        }
    }

    override fun inflateViewBinging(): FragmentIdentificationExpirationBinding {
        return FragmentIdentificationExpirationBinding.inflate(layoutInflater)
    }

    /**
     * The event's canonical class name identifies this screen to the base fragment.
     */
    override val triggerEventName: String?
        get() = Event.ShowIdentificationExpirationFragment::class.java.canonicalName
}
