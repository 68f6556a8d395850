package kg.o.nurtelecom.ui.settings.manage_password

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import core.base.BaseVM
import core.base_new.fragment.BaseFragment
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.databinding.FragmentManagePasswordBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event

abstract class ManagePasswordFragment<ViewModel : BaseVM<Event>>(viewModelClass: Class<ViewModel>) :
    BaseFragment<FragmentManagePasswordBinding, ViewModel>(viewModelClass) {
    /**
     * Allows letters and digits in any order: "abc123", "abc" and "1a" match, and an
     * empty string matches.
     */
    protected val allowedPassSymbolsPattern = "^[a-zA-Z0-9]*$".toRegex()

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentManagePasswordBinding =
        FragmentManagePasswordBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title and icon come from this fragment once its host's views exist, also when
        // the host is recreated. Nothing happens if the host is not ManagePasswordActivity.
        (activity as? ManagePasswordActivity)?.setupToolbar(this)
        setupView()
    }

    /**
     * Configures views based on [ManagePasswordFragment] requirement
     */
    abstract fun setupView()

    /**
     * Receive tag for current [Fragment]
     * @return fragment tag
     */
    abstract fun fragmentTag(): String

    /**
     * Provides toolbar title based on current [ManagePasswordFragment] requirement
     * @return toolbar title string
     */
    abstract fun toolbarTitle(): String

    /**
     * Provide the most suitable icon for toolbar
     */
    @DrawableRes
    abstract fun navigationIcon(): Int

    /**
     * Controls [ManagePasswordFragment] button availability based her on requirement
     */
    open fun toggleButton() {
        vb?.apply {
            // clear input error on every button toggle
            bivPrimaryInput.clearFieldError()
            // Errors are cleared on every toggle, so an error stays visible only until the next
            // edit. The button is enabled only while the primary input is non-empty.
            btn.isEnabled = bivPrimaryInput.inputText.isNotEmpty()
        }
    }

    /**
     * Sets the [ManagePasswordFragment] button title and click action
     */
    fun setupButton(btnTitle: String, perform: () -> Unit) {
        // vb is dereferenced with !!, so call this only after the view exists, e.g. from
        // setupView().
        vb!!.btn.text = btnTitle
        vb!!.btn.setOnSingleClickListener {
            perform()
        }
    }

    /**
     * Displays error on the primary input
     */
    fun showInputError(errorMsg: String?) {
        // A null message leaves the current error state unchanged.
        if (errorMsg != null)
            vb!!.bivPrimaryInput.setupFieldAsError(errorMsg)
    }

    override fun onResume() {
        super.onResume()
        // Focus returns to the primary input on every resume, not only the first.
        vb!!.bivPrimaryInput.requestInputFocus()
    }
}
