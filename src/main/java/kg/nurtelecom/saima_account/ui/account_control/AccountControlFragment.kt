/*
 * Shows the account control screen with rows for payment history, password change, notification
 * language and exit. Row clicks navigate through AccountControlFragmentDirections. The exit row
 * asks for confirmation and then calls viewModel.logout(). When the view model's event LiveData
 * emits OnSuccessLogout, the hosting activity is finished. onViewCreated sets up the click
 * handlers before it starts observing.
 */
package kg.nurtelecom.saima_account.ui.account_control

import android.os.Bundle
import android.view.View
import core.extension.showConfirmDialog
import extensions.gone
import extensions.setOnSingleClickListener
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentAccountControlBinding
import kg.nurtelecom.saima_account.domain.AccountControlEvent
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class AccountControlFragment : BaseSaimaFragment<FragmentAccountControlBinding, AccountControlVM>
(AccountControlVM::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupViews()
        subscribeToLiveData()
    }

    override fun setupViews() = with(vb) {
        // The history row is hidden, so its click handler only takes effect if the row is made
        // visible again.
        tnvHistory.gone()
        tnvHistory.setOnSingleClickListener {
            navigateTo(AccountControlFragmentDirections.toPaymentHistory())
        }
        tnvChangePassword.setOnSingleClickListener {
            navigateTo(AccountControlFragmentDirections.toChangePassword())
        }
        tnvLangService.setOnSingleClickListener {
            navigateTo(AccountControlFragmentDirections.toNotificationsLang())
        }
        tnvExit.setOnSingleClickListener {
            // logout is called only from the lambda passed to showConfirmDialog, not directly from
            // the click.
            requireContext().showConfirmDialog(getString(R.string.do_you_really_want_to_exit), null, {
                viewModel.logout()
            })
        }
    }

    override fun subscribeToLiveData() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Events
        // other than OnSuccessLogout are ignored.
        viewModel.event.observe(viewLifecycleOwner) {
            if(it is AccountControlEvent.OnSuccessLogout) onSuccessLogout()
        }
    }

    override fun inflateViewBinging() = FragmentAccountControlBinding.inflate(layoutInflater)

    private fun onSuccessLogout() {
        // Finishing the activity closes the whole host instead of moving back within the
        // navigation graph.
        requireActivity().finish()
    }
}
