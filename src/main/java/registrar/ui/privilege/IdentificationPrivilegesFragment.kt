/*
 * Shows the identification privileges screen, whose continue button asks the shared RegistrarVM to
 * move on to the description step.
 */
package registrar.ui.privilege

import android.os.Bundle
import android.view.View
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.databinding.FragmentIdentificationPrivilegesBinding
import registrar.domain.model.Event
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM

@FragmentInjector
class IdentificationPrivilegesFragment :
    RegistrarBaseFragment<FragmentIdentificationPrivilegesBinding, RegistrarVM>(RegistrarVM::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.btnContinue.setOnSingleClickListener {
            // The screen does not navigate by itself; it only hands the ShowDescriptionFragment
            // event to the view model.
            viewModel.triggerEvent(Event.ShowDescriptionFragment)
        }
    }

    override fun inflateViewBinging(): FragmentIdentificationPrivilegesBinding {
        return FragmentIdentificationPrivilegesBinding.inflate(layoutInflater)
    }

    override val triggerEventName: String? get() {
        // Reports this screen under the canonical name of the ShowPrivilegesFragment event class,
        // not the event its button triggers.
        return Event.ShowPrivilegesFragment::class.java.canonicalName
    }
}
