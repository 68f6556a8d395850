/*
 * Provides a base for bottom-sheet dialog fragments that builds its content from a view binding,
 * applies the sheet theme and tints the dialog's navigation bar. Subclasses supply
 * inflateViewBinging; onCreateView stores its result so that vb can be read from that point
 * onward.
 */
package bottom_sheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.updateNavigationBarColor
import kg.o.nurtelecom.ui_view.R

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

  private var _vb: VB? = null
  /**
   * Throws if read before onCreateView has assigned _vb.
   */
  protected val vb get() = _vb!!

  open val analyticsScreenTag: String? = null

  abstract fun inflateViewBinging(): VB

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _vb = inflateViewBinging()
    return vb.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs in onCreate, so the theme is set before onCreateDialog builds the dialog.
    setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
  }


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // The navigation bar is recoloured only on API 27 and above; older versions keep the default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      updateNavbarColor(dialog)
    }
    return dialog
  }


  private fun updateNavbarColor(dialog: Dialog) {
    dialog.window?.let { it.updateNavigationBarColor() }
  }

}
