/*
 * Loads the agreement documents once when the fragment is created and lists them with checkboxes.
 * Each checkbox change re-evaluates whether the open-card button is enabled, and a tap on that
 * button moves to SMS confirmation. A notification event from the view model shows a warning
 * dialog whose callback leaves the screen.
 */
package kg.nurtelecom.card_issuance.ui.eds_agreement

import android.os.Bundle
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.showWarningDialog
import core.utils.FragmentVmOwner
import kg.nurtelecom.card_issuance.databinding.FragmentEdsAgreementBinding
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.ui.eds_agreement.adapter.EdsListAdapter
import kg.o.nurtelecom.annotation.FragmentInjector
import com.fendatro.chili2.view.navigation_components.ChiliToolbar

@FragmentInjector
@FragmentVmOwner
class EdsAgreementFragment : NavigatedBaseFragment<
        FragmentEdsAgreementBinding,
        EdsAgreementVm>(EdsAgreementVm::class.java), EdsListAdapter.OnChangeCheckedListener {

    /**
     * Built with the fragment as its listener, so checkbox changes reach onCheckedChange; it lives
     * as long as the fragment, not the view.
     */
    private val _adapter = EdsListAdapter(this)

    override fun inflateViewBinging() = FragmentEdsAgreementBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in setupViews so the request runs once per fragment instance,
        // not on every view recreation; results arrive through the agreement LiveData observed
        // below.
        viewModel.updateAgreement()
    }

    override fun setupViews() = vb.run {
        ctToolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = requireActivity(),
                title = "",
                onBackPressed = { popBack() },
                isNavigateUpButtonEnabled = true
            )
        )
        rvTerms.adapter = _adapter

        // The tap itself does no check; whether the button can be tapped is decided only in
        // onCheckedChange.
        btnOpenCard.setOnClickListener {
            navigateTo(EdsAgreementFragmentDirections.toVisaIssuanceSmsConfirmation())
        }
    }

    override fun subscribeToLiveData() = viewModel.run {
        // Only Notification events are acted on; if the fragment has no context, no dialog is
        // shown and the screen stays open.
        event.nonNull().observe(viewLifecycleOwner) { event ->
            if (event is Event.Notification) {
                context
                    ?.showWarningDialog(event.message) {
                        popBack()
                    }
            }
        }

        // Each new document list replaces the adapter's items with a fresh mutable copy.
        agreement.observe(viewLifecycleOwner) { agreement ->
            _adapter.items = agreement.toMutableList()
        }
    }

    // The open-card button is available only once every document is confirmed
    override fun onCheckedChange() {
        vb.btnOpenCard.isEnabled = _adapter.isAllConfirmed
    }
}
