/*
 * First sign-in step: collects a numeric login of exactly six digits and passes it to
 * viewModel.validateLogin when the button is pressed. It also adds an options-menu entry that
 * opens the FAQ screen. Views, the button and the input check are supplied through overrides of
 * BaseSignInFragment.
 */
package kg.nurtelecom.saima_account.ui.sign_in

import android.text.InputFilter
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.ui.sign_in.base.BaseSignInFragment
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class SignInLoginFragment : BaseSignInFragment() {
    private val maxInputLength = 6

    override var analyticsScreenTag: String? = "lk_saima_login"

    override fun setupViews() {
        super.setupViews()
        setHasOptionsMenu(true)
        vb.etAuthInput.apply {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            // The filter stops typing at maxInputLength, and isValidInput demands exactly that
            // length, so any shorter login fails the check.
            addFilter(InputFilter.LengthFilter(maxInputLength))
            setMessage(R.string.enter_login_label)
            setHint(requireContext().getString(R.string.enter_login))
            showSystemKeyboard()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.saima_faq_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_faq) {
            // Hides the keyboard before leaving for the FAQ. super is still called afterward, and
            // its result is what this method returns.
            context?.hideKeyboard()
            navigateTo(SignInLoginFragmentDirections.toFaq())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupButton() {
        vb.btnEnter.apply {
            setOnSingleClickListener {
                // The keyboard closes before validation so it is not left open over whatever the
                // view model triggers next.
                context?.hideKeyboard()
                viewModel.validateLogin(vb.etAuthInput.getInputText())
            }
            setText(R.string.next)
        }
    }

    override fun isValidInput(): Boolean = vb.etAuthInput.getInputText().length == maxInputLength
}
