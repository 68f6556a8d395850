/*
 * Shows a screen that fills its fields from the shared PatentsVM and asks the user for an email.
 * The button is enabled only while the entered email passes validation, and this is checked again
 * after each text change. Pressing the button stores the email on the view model and then
 * navigates to the additional requisite screen. Dagger supplies the dependencies. The keyboard
 * opened for the email field is hidden again when the screen stops.
 */
package patent.ui.requisite_input

import core.base_new.fragment.NavigatedBaseFragment
import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener
import core.utils.ValidatorHelper
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.patent.R
import kg.o.nurtelecom.patent.databinding.FragmentMainRequisiteInputBinding
import patent.di.component.DaggerPatentComponent
import patent.ui.PatentsVM

@FragmentInjector
class MainRequisiteInputFragment :
    NavigatedBaseFragment<FragmentMainRequisiteInputBinding, PatentsVM>(PatentsVM::class.java) {

    override var analyticsScreenTag = "odengi_patent_personalInfo"

    override fun setupViews() {
        with(vb) {
            // The pin and full name come from the view model and appear only as hints, not as
            // editable text.
            etPin.setHint(viewModel.pin)
            etName.setHint(viewModel.fullName)

            with(etPatentType) {
                setHint(getString(R.string.voluntary_patent))
                setMessage(getString(R.string.patent_type))
            }

            with(etEmail) {
                setHint(getString(R.string.electronic_email))
                showSystemKeyboard()
                doAfterTextChanged { toggleButton() }
                // When the view model holds no email, the field is left empty and the button keeps
                // whatever state it had.
                viewModel.email?.run {
                    setText(this)
                }
            }

            btn.setOnSingleClickListener {
                // The email is saved on the view model before navigating, so it is already held
                // there when the next screen opens.
                viewModel.setMainRequisite(etEmail.getInputText())

                navigateTo(
                    MainRequisiteInputFragmentDirections.toAdditionalRequisiteInputFragment()
                )
            }
        }
    }

    private fun toggleButton() {
        // The button state depends only on the current text, so clearing or breaking the email
        // disables it again at once.
        vb.btn.isEnabled = ValidatorHelper.isEmailValid(vb.etEmail.getInputText())
    }

    override fun performAndroidInjection() {
        DaggerPatentComponent.builder().inject(this)
    }

    override fun inflateViewBinging() = FragmentMainRequisiteInputBinding.inflate(layoutInflater)

    override fun onStop() {
        super.onStop()
        // The safe call skips hiding when the fragment is no longer attached to an activity.
        activity?.hideKeyboard()
    }
}
