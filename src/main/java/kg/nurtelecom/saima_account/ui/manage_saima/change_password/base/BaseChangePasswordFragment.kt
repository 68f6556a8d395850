/*
 * Adapts the sign-in screen to password changes by hiding both offer text views and turning the
 * input into a password field capped at 20 characters. Subclasses set the prompt text and the
 * button action.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.change_password.base

import android.text.InputFilter

import core.extension.gone

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.ui.sign_in.base.BaseSignInFragment

abstract class BaseChangePasswordFragment :
    BaseSignInFragment() {

    /**
     * Tag under which this screen is reported to analytics.
     */
    override var analyticsScreenTag: String? = "menu_security_passwChange"

    override fun setupViews() {
        super.setupViews()

        with(vb) {
            tvOferta.gone()
            tvOfertaLink.gone()
            etAuthInput.apply {
                setHint(getString(R.string.enter_password))
                // The length filter blocks any characters typed past the twentieth.
                addFilter(InputFilter.LengthFilter(20))
                setupAsPasswordField()
            }
        }
    }

    /**
     * Requires at least five characters, so "abcd" fails and "abcde" passes. With the filter,
     * valid lengths run from 5 to 20.
     */
    override fun isValidInput() = vb.etAuthInput.getInputText().length > 4
}
