/*
 * Hosts any BottomSheetContentFragment inside a themed sheet, with options for the top drag
 * rectangle, a close button, hideability, background colour and the back key. The secondary
 * constructor copies these options into fields. onViewCreated puts the content into fl_container
 * and passes this sheet to it, so the content can dismiss it. onCreateDialog opens the sheet fully
 * expanded, and onActivityCreated clears the container background. A sheet created through the
 * no-argument constructor keeps every default and shows an empty Fragment.
 */
package bottom_sheet

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding
import extensions.color
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.showFragment
import extensions.visible
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.FragmentBottomSheetBinding

class BottomSheet() : BaseBottomSheetDialogFragment<FragmentBottomSheetBinding>() {

  private var contentFragment: BottomSheetContentFragment<out ViewBinding>? = null
  private var topDrawableVisible: Boolean = true
  private var closeable: Boolean = false
  private var hideable: Boolean = true
  /**
   * This holds a colour resource id, not a colour value; it is resolved through
   * requireContext().color in onViewCreated.
   */
  private var bgrColor: Int = R.color.bgr_payment_bottom_sheet
  private var isBackPressBtnActive: Boolean = true

  constructor(
    contentFragment: BottomSheetContentFragment<out ViewBinding>,
    topDrawableVisible: Boolean = true,
    closeable: Boolean = false,
    hideable: Boolean = true,
    bgrColor: Int = R.color.bgr_payment_bottom_sheet,
    isBackPressBtnActive: Boolean = true
  ) : this() {
    this.contentFragment = contentFragment
    this.topDrawableVisible = topDrawableVisible
    this.closeable = closeable
    this.hideable = hideable
    this.bgrColor = bgrColor
    this.isBackPressBtnActive = isBackPressBtnActive
  }

  private var _doOnCloseClick: (() -> Unit)? = null

  override fun inflateViewBinging() =
    FragmentBottomSheetBinding.inflate(layoutInflater)

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    if (!hideable) {
      // With the listener removed, a tap outside the sheet no longer dismisses it.
      dialog!!.window?.decorView?.findViewById<View>(com.google.android.material.R.id.touch_outside)?.setOnClickListener(null)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    showFragment(R.id.fl_container, contentFragment ?: Fragment())
    // This runs after showFragment, so the content can call dismiss() as soon as it is attached.
    contentFragment?.initBottomSheet(this)
    vb.cvBgr.setCardBackgroundColor(requireContext().color(bgrColor))
    if (!topDrawableVisible) vb.ivSheetRectangle.gone()

    if (closeable) {
      with(vb.ivClose) {
        visible()
        setOnSingleClickListener {
          // The caller's callback runs before the sheet is dismissed.
          _doOnCloseClick?.invoke()
          dismiss()
        }
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

    return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {

      this.setOnShowListener { _ ->

        val bottomSheetDialog = this
        val bottomSheet =
          bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
          val sheetBehavior = BottomSheetBehavior.from<View>(bottomSheet)
          if (!hideable) {
            sheetBehavior.isHideable = hideable
            // Sets a peek of 20% of the window height; for example, 2000 px gives 2000 * 20 / 100
            // = 400 px. Multiplying first keeps integer division from truncating to 0.
            sheetBehavior.peekHeight = getWindowHeight() * 20 / 100
          }
          // The sheet opens fully expanded and skips the collapsed state when it is dragged down.
          sheetBehavior.skipCollapsed = true
          sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
      }

      if (!isBackPressBtnActive) {
        // Returning true consumes the back key and KEYCODE_UNKNOWN, so neither can close the
        // dialog; every other key still passes through.
        this.setOnKeyListener { _, keyCode, _ ->
          return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_UNKNOWN
        }
      }
    }
  }

  private fun getWindowHeight(): Int {
    // If activity is null, the metrics stay zero and the peek height becomes 0.
    val displayMetrics = DisplayMetrics()
    activity?.let {
      it.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    }

    return displayMetrics.heightPixels
  }

  /**
   * Stores a callback that only the close button uses, and returns this sheet so calls can be
   * chained.
   */
  fun doOnCloseClick(block: () -> Unit): BottomSheetDialogFragment = apply { _doOnCloseClick = block }

}
