/*
 * Second step of a password change: the shared screen asks for a new password, and on save it
 * passes the new text and the old password from the navigation arguments to the view model's
 * changePassword.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.change_password

import androidx.navigation.fragment.navArgs

import core.extension.setOnSingleClickListener

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.ui.manage_saima.change_password.base.BaseChangePasswordFragment
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class NewPasswordFragment : BaseChangePasswordFragment() {

    /**
     * navArgs parses the fragment's arguments on first access, so a missing oldPassword throws
     * when the button is tapped.
     */
    private val args: NewPasswordFragmentArgs by navArgs()

    override fun setupViews() {
        super.setupViews()
        setHasOptionsMenu(true)

        vb.etAuthInput.setMessage(getString(R.string.enter_new_password))
    }

    override fun setupButton() {
        vb.btnEnter.apply {
            setText(R.string.save)

            setOnSingleClickListener {
                // The new password goes first and the old one second.
                viewModel.changePassword(vb.etAuthInput.getInputText(), args.oldPassword)
            }
        }
    }
}
