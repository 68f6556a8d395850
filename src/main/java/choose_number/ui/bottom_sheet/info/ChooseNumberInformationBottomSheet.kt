/*
 * Shows the number prefixes in a five-column staggered grid inside a bottom sheet that opens fully
 * expanded. onCreate sets the resize style, onCreateDialog adds a show listener that expands the
 * sheet, and onViewCreated attaches the adapter and reports the prefix items as inserted.
 */
package choose_number.ui.bottom_sheet.info

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import bottom_sheet.BaseBottomSheetDialogFragment

import choose_number.ui.R
import choose_number.ui.databinding.BottomSheetChooseNumberInformationBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChooseNumberInformationBottomSheet : BaseBottomSheetDialogFragment<BottomSheetChooseNumberInformationBinding>() {

    companion object {
        /**
         * Used as the size of the insert notification sent to the prefix adapter.
         */
        const val NUMBER_PREFIXES_COUNT = 18

        fun start(fragmentManager: FragmentManager) {
            ChooseNumberInformationBottomSheet().apply {
                // The sheet is shown with an empty tag.
                show(fragmentManager, "")
            }
        }
    }

    private val adapter = NumberPrefixesAdapter()

    override fun inflateViewBinging(): BottomSheetChooseNumberInformationBinding = BottomSheetChooseNumberInformationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateDialog, so the style is already set when the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.AdjustResizeBottomSheetDialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return setupDialog(dialog)
    }

    private fun setupDialog(dialog: BottomSheetDialog): Dialog {
        // The design_bottom_sheet view is only looked up once the dialog is shown; the !! throws
        // if it is not found.
        dialog.setOnShowListener { di ->
            val bottomSheet =
                dialog.findViewById<FrameLayout>(choose_number.ui.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Using the full screen height as the peek height means even the collapsed state
            // covers the screen.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        // With this gap strategy the grid can move items between columns to close gaps.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        vb.rvPrefixes.layoutManager = manager
        vb.rvPrefixes.adapter = adapter
        adapter.apply {
            // Tells the RecyclerView that items 0 to NUMBER_PREFIXES_COUNT - 1 were inserted.
            notifyItemRangeInserted(0, NUMBER_PREFIXES_COUNT)
        }
    }
}
