/*
 * Shows a bottom-sheet content screen built from its generated view binding, whose single action
 * button closes the sheet.
 */
package wallet.ui.payment.fragments.mixed_payment

import android.os.Bundle
import android.view.View
import bottom_sheet.BottomSheetContentFragment
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentBonusLowBalanceBinding

@FragmentInjector
class BonusLowBalanceFragment : BottomSheetContentFragment<FragmentBonusLowBalanceBinding>() {
    override fun inflateViewBinging() = FragmentBonusLowBalanceBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button only calls dismiss; nothing is passed back to whoever opened the sheet.
        vb.btnAction.setOnSingleClickListener {
            dismiss()
        }
    }
}
