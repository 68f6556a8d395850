/*
 * Runs the patent-creation variant of the duration screen. Pressing the button stores the chosen
 * duration in the view model and then asks it to create the patent. The fragment observes the view
 * model's events, and a UserNotTaxPayer event opens a bottom sheet. From that sheet the user can
 * open the URL in R.string.gns_url in a browser, or return to the main screen on the wallet tab
 * with RESULT_OK.
 */
package patent.ui.duration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import bottom_sheet.BottomSheet
import core.extension.nonNull
import core.extension.observe
import core.extension.setOnSingleClickListener
import core.model.TargetTabs
import core.utils.openMainFragment
import kg.o.nurtelecom.patent.R
import patent.network.model.PatentEvent
import patent.ui.duration.bottom_sheet.UserNotTaxPayerFragment

class PatentCreationFragment : BasePatentDurationFragment() {

    override fun setupViews() = with(vb) {
        super.setupViews()
        btn.setOnSingleClickListener {
            with(viewModel) {
                // The duration is set on the view model first, and only then is the creation
                // request issued.
                setPatentDuration()
                createPatent()
            }
        }
    }

    override fun subscribeToLiveData() = with(viewModel) {
        super.subscribeToLiveData()
        // nonNull drops null emissions. This observer reacts only to UserNotTaxPayer and ignores
        // every other event.
        event.nonNull().observe(viewLifecycleOwner) { event ->
            when (event) {
                is PatentEvent.UserNotTaxPayer -> showUserNotTaxPayerBottomSheet()
                else -> {}
            }
        }
    }

    /**
     * The first lambda is triggered by the sheet's btnGoToGns and the second by btnClear. The
     * sheet is tagged with the content fragment's canonical class name.
     */
    private fun showUserNotTaxPayerBottomSheet() =
        BottomSheet(
            UserNotTaxPayerFragment.getInstance(
                { goToGns() },
                { openMain() }
            )
        ).show(
            childFragmentManager,
            UserNotTaxPayerFragment::class.java.canonicalName,
        )

    private fun openMain() = with(requireActivity()) {
        // The result is set on the hosting activity before it switches to the wallet tab.
        setResult(Activity.RESULT_OK)
        openMainFragment(TargetTabs.WALLET)
    }

    private fun goToGns() {
        // ACTION_VIEW hands the URL from the string resource to whichever app the system resolves.
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.gns_url))
        )
        startActivity(browserIntent)
    }
}
