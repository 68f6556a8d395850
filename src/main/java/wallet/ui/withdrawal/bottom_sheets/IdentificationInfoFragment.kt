/*
 * Bottom-sheet content screen whose only behaviour is closing itself. After the base class creates
 * the view, setup wires the clear button to dismiss the sheet, and the layout comes from the
 * inflated FragmentIdentificationInfoBinding.
 */
package wallet.ui.withdrawal.bottom_sheets

import android.os.Bundle
import android.view.View
import bottom_sheet.BottomSheetContentFragment
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.wallet.databinding.FragmentIdentificationInfoBinding

class IdentificationInfoFragment : BottomSheetContentFragment<FragmentIdentificationInfoBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun inflateViewBinging(): FragmentIdentificationInfoBinding {
        return FragmentIdentificationInfoBinding.inflate(layoutInflater)
    }

    private fun setup() {
        vb.btnClear.setOnSingleClickListener {
            dismiss()
        }
    }

}
