/*
 * Shows a DefaultBottomSheet from a Fragment or an activity. The caller's lambda configures the
 * sheet, then an observer on the host's lifecycle dismisses the sheet when the host reaches
 * ON_STOP, and finally the sheet is shown through the host's fragment manager. The Fragment
 * version gets its sheet from getInstance(), while the activity version constructs a new one.
 */
package extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import bottom_sheet.DefaultBottomSheet

fun Fragment.showBottomSheet(params: DefaultBottomSheet.() -> Unit) {
    DefaultBottomSheet.getInstance().apply {
        // The configuration lambda runs before show, so every setting is in place before the sheet
        // is displayed.
        params(this)
        this@showBottomSheet.lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_STOP) dismiss()
                }
            }
        )
        // The child fragment manager makes the sheet a child of this fragment rather than of its
        // activity.
        show(this@showBottomSheet.childFragmentManager)
    }
}

fun AppCompatActivity.showBottomSheet(params: DefaultBottomSheet.() -> Unit) {
    DefaultBottomSheet().apply {
        params(this)
        this@showBottomSheet.lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_STOP) dismiss()
                }
            }
        )
        show(this@showBottomSheet.supportFragmentManager)
    }
}
