/*
 * Shows the bottom-sheet content for a user who is not a taxpayer. Two action buttons run
 * callbacks supplied through getInstance, and a cancel button dismisses the sheet.
 */
package patent.ui.duration.bottom_sheet

import android.os.Bundle
import android.view.View
import bottom_sheet.BottomSheetContentFragment
import kg.o.nurtelecom.patent.databinding.FragmentUserNotTaxPayerBinding

class UserNotTaxPayerFragment : BottomSheetContentFragment<FragmentUserNotTaxPayerBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun inflateViewBinging() = FragmentUserNotTaxPayerBinding.inflate(layoutInflater)

    private fun setup() = with(vb) {
        // btnGoToGns runs the onClearBtnClick callback and btnClear runs openMain. Because of
        // ?.invoke, a tap does nothing if getInstance never set the callback.
        btnGoToGns.setOnClickListener { onClearBtnClick?.invoke() }
        btnClear.setOnClickListener { openMain?.invoke() }
        ibtnCancel.setOnClickListener { dismiss() }
    }

    companion object {

        /**
         * These callbacks live in the companion, so every instance shares them. Each getInstance
         * call replaces the previous pair.
         */
        private var onClearBtnClick: (() -> Unit)? = null
        private var openMain: (() -> Unit)? = null

        fun getInstance(
            onClearBtnClick: () -> Unit,
            openMain: () -> Unit,
        ): UserNotTaxPayerFragment {

            // The new fragment receives no arguments; only the companion callbacks are updated.
            val fragment = UserNotTaxPayerFragment()
            this.openMain = openMain
            this.onClearBtnClick = onClearBtnClick

            return fragment
        }
    }
}
