/*
 * Asks the user to confirm a number change in a bottom sheet. The caller's callback runs only when
 * OK is tapped. start() builds the sheet, stores the callback in a plain field and shows it. The
 * dialog is then forced to full height, and the two buttons either run the callback and close, or
 * just close.
 */
package kg.o.nurtelecom.ui.change_number.bottom_sheets.confirmation

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import bottom_sheet.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.BottomSheetChangeNumberConfirmationBinding

class ChangeNumberConfirmationBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetChangeNumberConfirmationBinding>() {
    override fun inflateViewBinging(): BottomSheetChangeNumberConfirmationBinding =
        BottomSheetChangeNumberConfirmationBinding.inflate((layoutInflater))

    /**
     * Set only by start() before show. When it is null, OK just dismisses.
     */
    private var action: (() -> Unit)? = null

    companion object {
        fun start(fragmentManager: FragmentManager, action: () -> Unit) {
            ChangeNumberConfirmationBottomSheet().apply {
                this.action = action
            }.show(fragmentManager, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the dialog to use it.
        setStyle(
            STYLE_NORMAL,
            R.style.AdjustResizeBottomSheetDialogFragment
        )
    }

    // Expand the sheet to the full screen height once it is shown
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The double-bang throws if the material container view is not found in the dialog.
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            // Making the peek height the full display height means that even the collapsed state
            // shows the whole sheet. Resources.getSystem() reports the whole display, not the app
            // window.
            behaviour.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.btnOkay.setOnSingleClickListener {
            // The callback runs before dismiss, so it fires while the sheet is still attached.
            action?.invoke()
            dismiss()
        }
        vb.ivClose.setOnSingleClickListener { dismiss() }
    }
}
