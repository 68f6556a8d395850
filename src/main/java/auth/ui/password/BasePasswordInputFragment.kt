/*
 * Shared base for the password-entry screens built on FragmentAuthBinding. After the view is
 * created, it brings up the keyboard on the input field. Subclasses get a default button-enabling
 * rule and a helper that sets the button's title and click action.
 */
package auth.ui.password

import android.os.Bundle
import android.view.View
import auth.domain.model.Event
import auth.ui.AuthBaseFragment
import core.base.BaseVM
import core.extension.hideKeyboard
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.auth.databinding.FragmentAuthBinding

abstract class BasePasswordInputFragment<ViewModel : BaseVM<Event>>(
    viewModelClass: Class<ViewModel>
) : AuthBaseFragment<FragmentAuthBinding, ViewModel>(viewModelClass) {

    override fun inflateViewBinging() = FragmentAuthBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showKeyboard()
    }

    private fun showKeyboard() {
        vb.fetInput.apply {
            // The 300 ms delay gives the field time to be laid out before the system keyboard is
            // requested.
            postDelayed({ showSystemKeyboard() }, 300)
        }
    }

    /**
     * By default the button is enabled for any non-empty input; subclasses override this with
     * their own rules.
     */
    open fun toggleButton() {
        vb.btn.isEnabled = !vb.fetInput.isInputEmpty()
    }

    fun setupButton(btnTitle: String, perform: () -> Unit) {
        vb.btn.apply {
            text = btnTitle
            // The keyboard is hidden before perform runs, so it is gone by the time the action's
            // result shows.
            setOnSingleClickListener {
                activity?.hideKeyboard()
                perform.invoke()
            }
        }
    }
}
