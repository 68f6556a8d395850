/*
 * Shows a bottom sheet that hosts a nested navigation graph for paying a tip on a transaction. The
 * transaction travels from the constructor through the arguments bundle into the lazy property.
 * setupView then repackages it under the key the nested graph reads and places a
 * BottomSheetNavFragment into the sheet's container. The dialog opens fully expanded. Its back key
 * first navigates up inside the nested graph, and the sheet is dismissed only when there is
 * nothing left to go back to.
 */
package wallet.ui.payment.tips

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import bottom_sheet.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentTipsBinding
import wallet.ui.payment.base.BottomSheetNavFragment
import java.io.Serializable

/**
 * The transaction goes into the arguments bundle, so a sheet the system re-creates through the
 * no-argument constructor builds its tips graph with it again.
 */
class TipsBSH() : BaseBottomSheetDialogFragment<FragmentPaymentTipsBinding>() {

    constructor(transactionInfo: TransactionInfo) : this() {
        arguments = bundleOf(ARG_TRANSACTION_INFO to transactionInfo)
    }

    /**
     * requireArguments throws if the sheet has no arguments, and the non-null cast fails if the
     * key is absent, so this must not be read before the constructor has set the bundle.
     */
    private val transactionInfo by lazy { requireArguments().getSerializable(ARG_TRANSACTION_INFO) as TransactionInfo }

    override fun inflateViewBinging() = FragmentPaymentTipsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, and onCreate runs before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.Chili_InAppPushStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // This bundle uses the plain key transactionInfo, which is the key the generated args
        // classes in this package read, not the sheet's own argument key.
        val arguments = Bundle().apply {
            putSerializable("transactionInfo", transactionInfo as Serializable)
        }

        val nestedNavigationFragment =
            BottomSheetNavFragment(R.navigation.payment_nav_tips, arguments)

        val tag = BottomSheetNavFragment::class.java.simpleName

        // Using replace keeps a single nested host in fl_container each time the view is created.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, nestedNavigationFragment, tag)
            .addToBackStack(tag)
            .commit()

        vb.ibtnCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // skipCollapsed together with STATE_EXPANDED opens the sheet at full height, and dragging
        // it down dismisses it instead of stopping at the peek height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog

            val bottomSheetView = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            bottomSheetView?.let { sheet ->
                val behavior = BottomSheetBehavior.from<View>(sheet)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // The listener consumes the key only on release and only when navigateUp succeeds. At the
        // nested start destination navigateUp returns false, so the dialog's default back handling
        // dismisses the sheet.
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP && onBackPress()
        }

        return dialog
    }

    private fun onBackPress(): Boolean {
        // Index 0 is taken to be the nested host placed by setupView, whose view holds the
        // NavController of the tips graph.
        val currentFragment = childFragmentManager.fragments[0].requireView()

        return Navigation.findNavController(currentFragment).navigateUp()
    }

    companion object {
        private const val ARG_TRANSACTION_INFO = "ARG_TRANSACTION_INFO"
    }
}
