/*
 * Bottom sheet for cancelling registration: the cancel button only dismisses it, while the
 * complete button first runs the action given to setOnCompleteClickAction and then dismisses.
 */
package registrar.ui.custom.bottom_sheet

import android.os.Bundle
import android.view.View
import bottom_sheet.BottomSheetContentFragment
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.registrar.databinding.BottomSheetCancelRegistrationBinding

class CancelRegistrationFragment :
    BottomSheetContentFragment<BottomSheetCancelRegistrationBinding>() {

    /**
     * Defaults to a no-op, so the complete button still dismisses when no action was set.
     */
    private var onCompleteAction: (() -> Unit) = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging(): BottomSheetCancelRegistrationBinding {
        return BottomSheetCancelRegistrationBinding.inflate(layoutInflater)
    }

    private fun setupView() {
        vb.ibtnCancel.setOnSingleClickListener { dismiss() }
        vb.btnComplete.setOnSingleClickListener {
            onCompleteAction.invoke()
            dismiss()
        }
    }

    /**
     * Returns this same fragment so the action can be set in a chain when the sheet is built.
     */
    fun setOnCompleteClickAction(action: () -> Unit): CancelRegistrationFragment {
        return apply {
            this.onCompleteAction = action
        }
    }
}
