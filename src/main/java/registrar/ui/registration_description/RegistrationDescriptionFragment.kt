/*
 * Shows the registration description and requests the identification steps from RegistrarVM once
 * the view exists. The bottom text comes from a string resource filled with the value of
 * getMsisdn(). That text is parsed as HTML, and its links respond to taps. The action button
 * leaves the choice of registration request to the view model.
 */
package registrar.ui.registration_description

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.parseAsHtml
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.FragmentRegistrationDescriptionBinding
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM

@FragmentInjector
class RegistrationDescriptionFragment :
    RegistrarBaseFragment<FragmentRegistrationDescriptionBinding, RegistrarVM>(RegistrarVM::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        viewModel.getIdentificationSteps()
    }

    override fun inflateViewBinging(): FragmentRegistrationDescriptionBinding {
        return FragmentRegistrationDescriptionBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        with(vb) {
            btnAction.setOnSingleClickListener {
                viewModel.decideRegistrationRequest()
            }

            tvBottomDesc.apply {
                // getMsisdn() is trimmed and turned back into a String before it is formatted into
                // the resource. The formatted string is then parsed as HTML, so markup in the
                // resource becomes styled text.
                text = getString(
                    R.string.format_identification_description_bottom,
                    viewModel.getMsisdn().trim().toString()
                ).parseAsHtml()
                // Without a movement method, links produced by parseAsHtml would render but ignore
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override val triggerEventName: String? get() {
        // Returns null, so unlike the other screens here this one declares no trigger event name.
        return null
    }
}
