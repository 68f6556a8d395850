/*
 * Bottom-sheet content screen with withdrawal service details whose only action is closing itself.
 * Once the view exists, setup wires the clear button to dismiss, and the layout comes from
 * FragmentWithdrawalServiceInfoBinding.
 */
package wallet.ui.withdrawal.bottom_sheets

import android.os.Bundle
import android.view.View
import bottom_sheet.BottomSheetContentFragment
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.wallet.databinding.FragmentWithdrawalServiceInfoBinding

class WithdrawalServiceInfoFragment : BottomSheetContentFragment<FragmentWithdrawalServiceInfoBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun inflateViewBinging(): FragmentWithdrawalServiceInfoBinding {
        return FragmentWithdrawalServiceInfoBinding.inflate(layoutInflater)
    }

    private fun setup() {
        vb.btnClear.setOnSingleClickListener {
            dismiss()
        }
    }

}
