/*
 * Shows a withdrawal code and its countdown, both driven by the shared WithdrawalVM. Each time the
 * fragment resumes it asks the view model for a code. A CodeReady event fills in the code and the
 * fee and limits text. A CodeExpired event opens a dialog that either requests a new code or
 * leaves the screen. A separate counter LiveData shows or hides the timer label, and the timer is
 * stopped on destroy and on either dialog choice.
 */
package wallet.ui.withdrawal.code

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.gone
import core.extension.visible
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import extensions.getColoredBoldText
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentWithdrawalCodeBinding
import wallet.di.DaggerWalletComponent
import wallet.model.WithdrawalEvent
import wallet.ui.withdrawal.WithdrawalVM

@FragmentInjector
class WithdrawalCodeFragment :
    NavigatedBaseFragment<FragmentWithdrawalCodeBinding, WithdrawalVM>(WithdrawalVM::class.java) {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToLiveData()
        initToolbar()
    }

    private fun initToolbar() {
        vb.tbLayout.initToolbar(ChiliToolbar.Configuration(requireActivity(), isNavigateUpButtonEnabled = true))
    }

    override fun inflateViewBinging(): FragmentWithdrawalCodeBinding =
        FragmentWithdrawalCodeBinding.inflate(layoutInflater)

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner, { event ->
            when (event) {
                is WithdrawalEvent.CodeReady -> {
                    // The description is only rebuilt when balance is non-null, while the code
                    // text below is set either way. The commission is formatted into a percentage
                    // string, and missing limits become empty strings before being styled.
                    viewModel.balance?.let {
                        vb.withdrawalDescription.text = HtmlCompat.fromHtml(
                            resources.getString(
                                R.string.cashing_out_description,
                                requireContext().getColoredBoldText(
                                    getString(
                                        R.string.percentage_of_sum,
                                        event.withdrawalInfo.getWithdrawalCommission()
                                    )
                                ),
                                requireContext().getColoredBoldText(event.withdrawalInfo.getWithdrawalMinLimit().orEmpty()),
                                requireContext().getColoredBoldText(event.withdrawalInfo.getWithdrawalMaxLimit().orEmpty())
                            ), HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                    vb.code.text = event.withdrawalInfo.code
                }
                is WithdrawalEvent.CodeExpired -> {
                    showRequestCodeDialog()
                    // The reset runs as soon as the dialog is shown, before the user picks an
                    // option.
                    viewModel.resetEvents()
                }
                else -> {}
            }
        })
        viewModel.counter.observe(viewLifecycleOwner, { time ->
            if ((time ?: 0L) <= 0L) {
                vb.timer.gone()
                return@observe
            }
            vb.timer.text = getString(R.string.cashing_out_code_time, time)
            vb.timer.visible()
        })
    }

    private fun showRequestCodeDialog() {
        showDialog {
            setMessage(getString(R.string.withdrawal_code_expired))
            positiveButton(R.string.label_yes) {
                // Both buttons stop the current timer first. "Yes" then requests a fresh code,
                // whose CodeReady event refills the screen.
                viewModel.stopTimer()
                viewModel.requestWithdrawalCode()
            }
            negativeButton(R.string.label_no) {
                viewModel.stopTimer()
                // "No" navigates back and then resets events.
                requireActivity().onBackPressed()
                viewModel.resetEvents()
            }
        }
    }

    override fun onDestroy() {
        // Stops the timer whenever the fragment itself is destroyed, not only when the user picks
        // a dialog option.
        viewModel.stopTimer()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume rather than onViewCreated, a new code is requested every
        // time the screen returns to the foreground.
        viewModel.requestWithdrawalCode()
    }
}
