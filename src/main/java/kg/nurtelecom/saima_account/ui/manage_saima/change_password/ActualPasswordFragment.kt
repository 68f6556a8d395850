/*
 * First step of a password change: the shared sign-in screen asks for the current password, and
 * the button sends the typed text to the view model's checkPassword.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.change_password

import core.extension.setOnSingleClickListener

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.ui.manage_saima.change_password.base.BaseChangePasswordFragment
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class ActualPasswordFragment : BaseChangePasswordFragment() {

    override fun setupViews() {
        super.setupViews()
        setHasOptionsMenu(true)

        vb.etAuthInput.setMessage(getString(R.string.enter_actual_password))
    }

    override fun setupButton() {
        vb.btnEnter.apply {
            setText(R.string.next)

            // The single-click listener keeps a quick double tap from sending two checks.
            setOnSingleClickListener {
                viewModel.checkPassword(vb.etAuthInput.getInputText())
            }
        }
    }
}
