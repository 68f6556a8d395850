/*
 * Runs the application steps as child fragments stacked in host_fragment. On view creation it asks
 * the view model to start the connection check. Its observer on the view model's event stream
 * turns each step event into either a child fragment added on top of the current one or a move to
 * the status screen. Every added step is pushed onto the child back stack, so popping the last
 * entry also pops this host. On destroy it clears the application data and the pending event.
 */
package kg.nurtelecom.saima_account.ui.application.data_collection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentApplicationStepsHostBinding
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.SaimaApplicationEvent
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class ApplicationStepsHostFragment :
    BaseSaimaFragment<FragmentApplicationStepsHostBinding, ApplicationSaimaVM>(ApplicationSaimaVM::class.java) {
    override var analyticsScreenTag: String? = "lk_saima_application"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initCheckConnection()
    }

    override fun setupViews() {
        // Each addFragment pushes exactly one entry, so a count of 0 means back has popped the
        // first step too and the host has nothing left to show, so it leaves as well.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) {
                popBack()
            }
        }
    }

    override fun subscribeToLiveData() {
        // The event is nullable because onDestroy resets it to null; null falls into the empty
        // else branch and does nothing.
        viewModel.event.observe(viewLifecycleOwner) { event: Event? ->
            when (event) {
                is SaimaApplicationEvent.ShowCheckConnectionFragment ->
                    addFragment(CheckSaimaConnectionFragment())

                is SaimaApplicationEvent.ShowSaimaApplicationSubmissionFragment ->
                    addFragment(ApplicationAdditionalDataFragment())

                is SaimaApplicationEvent.ShowApplicationStatusEvent -> {
                    goToStatus()
                }
                else -> {}
            }
        }
    }

    override fun inflateViewBinging(): FragmentApplicationStepsHostBinding {
        return FragmentApplicationStepsHostBinding.inflate(layoutInflater)
    }

    private fun goToStatus() {
        // Navigating up first leaves the host's destination, so the status screen replaces the
        // steps instead of stacking above them.
        findNavController().navigateUp()
        findNavController().navigate(R.id.application_status_fragment)
    }

    private fun addFragment(fragment: Fragment) {
        val hostFragment =
            childFragmentManager.findFragmentById(R.id.host_fragment)
        childFragmentManager
            .beginTransaction()
            .apply {
                // The current step is hidden, not removed, so its views and input survive and
                // popping the back stack shows it again; on the first step there is nothing to
                // hide and this is skipped.
                hostFragment?.let { hide(it) }
                add(R.id.host_fragment, fragment)
            }
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData redelivers its last value to new observers, so clearing it stops a later host
        // from replaying an old step or navigating to status again at once.
        viewModel.clearApplicationData()
        viewModel.event.value = null
    }

}
