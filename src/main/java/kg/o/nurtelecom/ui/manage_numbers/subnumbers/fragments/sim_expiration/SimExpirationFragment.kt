/*
 * Shows the SIM expiration notice. The date string from the navigation arguments becomes the
 * title, and both the toolbar's navigation icon and the acknowledge button pop back. If the
 * activity is a NavigatedBaseActivity, its toolbar is hidden while this view exists and shown
 * again in onDestroyView, so the two calls must stay paired.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.sim_expiration

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import core.base_new.activity.NavigatedBaseActivity
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentSimExpirationBinding
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.base.BaseSubnumbersFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details.SubnumberDetailsVM

@FragmentInjector
class SimExpirationFragment :
    BaseSubnumbersFragment<FragmentSimExpirationBinding, SubnumberDetailsVM>(SubnumberDetailsVM::class) {

    private val args: SimExpirationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A cast that fails leaves the activity's toolbar untouched, both here and on destroy.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? NavigatedBaseActivity<*, *>)?.setToolbarVisibility(false)

        vb.toolbar.setNavigationOnClickListener {
            popBack()
        }

        vb.btnUnderstand.setOnSingleClickListener {
            popBack()
        }

        // The date is shown exactly as it was passed, with no parsing or formatting.
        vb.tvTitle.text = args.simExpirationDate
    }

    override fun inflateViewBinging(): FragmentSimExpirationBinding =
        FragmentSimExpirationBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        (requireActivity() as? NavigatedBaseActivity<*, *>)?.setToolbarVisibility(true)
        // Restores the toolbar before the base class tears down the view.
        super.onDestroyView()
    }

}
