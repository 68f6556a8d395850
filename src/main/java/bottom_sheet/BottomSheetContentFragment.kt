/*
 * Serves as a base for fragments shown inside BottomSheet. It inflates its own binding and keeps a
 * reference to the hosting sheet, which BottomSheet sets during onViewCreated, so the content can
 * close it.
 */
package bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BottomSheetContentFragment<VB : ViewBinding> : Fragment() {

  private var _vb: VB? = null
  private var bottomSheet: BottomSheet? = null

  protected val vb get() = _vb!!

  abstract fun inflateViewBinging(): VB

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {

    _vb = inflateViewBinging()
    return vb.root
  }

  fun initBottomSheet(bottomSheet: BottomSheet) {
    this.bottomSheet = bottomSheet
  }

  fun dismiss() {
    // Does nothing if initBottomSheet has not been called yet.
    bottomSheet?.dismiss()
  }
}
