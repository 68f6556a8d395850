/*
 * Builds a sheet whose rows are text buttons taken from a list, and each row passes this sheet to
 * its own action. create sets the list, and onCreateView turns it into views after the base class
 * has inflated the binding.
 */
package bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import extensions.color
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.BottomSheetSimpleBinding

class SimpleBottomSheet : BaseBottomSheetDialogFragment<BottomSheetSimpleBinding>() {

  /**
   * Must be set before onCreateView; later changes add no rows, and a sheet recreated by the
   * system starts with an empty list.
   */
  var buttons: List<SimpleBottomSheetButton> = emptyList()

  override fun inflateViewBinging() =
    BottomSheetSimpleBinding.inflate(layoutInflater)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // This call assigns _vb; its return value is ignored because the same vb.root is returned
    // below.
    super.onCreateView(inflater, container, savedInstanceState)

    buttons.forEach { button ->
      val resId = when(button.type) {
        SimpleBottomSheetButtonType.SIMPLE -> R.style.Chili_ButtonStyle_Secondary
        SimpleBottomSheetButtonType.ACCENT -> R.style.Chili_ButtonStyle_Secondary
      }
      vb.llRoot.addView(
        TextView(context, null, 0, resId).apply {
          setText(button.title)
          when(button.type) {
            SimpleBottomSheetButtonType.SIMPLE -> setTextColor(requireContext().color(R.color.black_5_gray_3))
            SimpleBottomSheetButtonType.ACCENT -> Unit
          }
          setOnSingleClickListener {
            // Clicking a row does not dismiss the sheet; the action receives the sheet and decides
            // whether to close it.
            button.onClickAction.invoke(this@SimpleBottomSheet)
          }
        }
      )
    }

    return vb.root
  }

  companion object {
    fun create(buttons: List<SimpleBottomSheetButton>): SimpleBottomSheet {
      val bottomSheet = SimpleBottomSheet()
      bottomSheet.buttons = buttons
      return bottomSheet
    }
  }
}
