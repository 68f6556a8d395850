/*
 * Shows the body of a low-wallet-balance bottom sheet, with an optional message and three buttons.
 * The cancel and dismiss buttons both run the caller's onDismissedBottomSheet callback and then
 * close the sheet. The replenish button closes the sheet without that callback and starts the
 * wallet replenishment payment flow from the host activity.
 */
package wallet.ui.scanner.bottom_sheet

import android.os.Bundle
import android.view.View
import bottom_sheet.BottomSheetContentFragment
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentLowWalletBalanceBinding
import wallet.ui.payment.openPaymentFlow

@FragmentInjector
class LowWalletBalanceFragment(
    private val title: String?,
    private val onDismissedBottomSheet: () -> Unit
) : BottomSheetContentFragment<FragmentLowWalletBalanceBinding>() {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging(): FragmentLowWalletBalanceBinding =
        FragmentLowWalletBalanceBinding.inflate(layoutInflater)

    private fun setupView() {
        with(vb) {
            // A null title leaves tvInfo with whatever text the layout already gives it.
            title?.let { tvInfo.text = it }
            ibtnCancel.setOnSingleClickListener {
                onDismissedBottomSheet()
                dismiss()
            }
            btnDismiss.setOnSingleClickListener {
                onDismissedBottomSheet()
                dismiss()
            }
            btnReplenish.setOnSingleClickListener {
                dismiss()
                // activity is null once the fragment is detached, and then no payment flow opens.
                activity?.let { context -> context.openPaymentFlow { walletReplenishment() } }
            }
        }
    }
}
