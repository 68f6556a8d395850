/*
 * Shows a bottom sheet of number sort types and hands the tapped one to a caller's callback. start
 * stores the callback on a new instance, then shows it; rows report taps through OnNumberTypeClick
 * to onNumberClick, which invokes the callback and dismisses the sheet.
 */
package choose_number.ui.bottom_sheet.number_type

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import bottom_sheet.BaseBottomSheetDialogFragment

import choose_number.model.NumberSortType
import choose_number.ui.R
import choose_number.ui.databinding.BottomSheetChooseNumberTypeBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import extensions.setOnSingleClickListener

class ChangeNumberTypeBottomSheet : BaseBottomSheetDialogFragment<BottomSheetChooseNumberTypeBinding>(), OnNumberTypeClick {

    /**
     * Stays null unless set through start; in that case a tap only dismisses the sheet.
     */
    private var action: ((NumberSortType) -> Unit)? = null

    companion object {
        fun start(childFragmentManager: FragmentManager, action: (NumberSortType) -> Unit) {
            val startPickingAttachOptionsDialogFragment = ChangeNumberTypeBottomSheet()
            // Set before show, so it is in place before any row can be tapped.
            startPickingAttachOptionsDialogFragment.action = action
            startPickingAttachOptionsDialogFragment
                .show(childFragmentManager, "")
        }
    }

    /**
     * The sheet itself is the listener, so row taps reach onNumberClick.
     */
    private val adapter = NumberTypeAdapter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is set before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AdjustResizeBottomSheetDialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return setupDialog(dialog)
    }

    // Opens the sheet fully expanded, using the screen height as peek height
    private fun setupDialog(dialog: BottomSheetDialog): Dialog {
        dialog.setOnShowListener {
            // Looked up in the show listener, once the dialog's views exist; the !! below throws
            // if the container is missing.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheet!!)
            behaviour.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.rvType.adapter = adapter
        vb.tvCancel.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun inflateViewBinging() = BottomSheetChooseNumberTypeBinding.inflate(layoutInflater)

    override fun onNumberClick(type: NumberSortType) {
        action?.invoke(type)
        dismiss()
    }
}
