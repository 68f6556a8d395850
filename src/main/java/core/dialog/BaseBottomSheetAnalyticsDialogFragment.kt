/*
 * Base bottom sheet whose subclasses inject an AnalyticsSender. It applies a fixed dialog style
 * and logs a screen event on each resume.
 */
package core.dialog

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import bottom_sheet.BaseBottomSheetDialogFragment

import javax.inject.Inject

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.ui_view.R

abstract class BaseBottomSheetAnalyticsDialogFragment<VB : ViewBinding> :
    BaseBottomSheetDialogFragment<VB>() {

    @Inject
    lateinit var analytics: AnalyticsSender

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so analytics is set before any later lifecycle
        // callback uses it.
        performAndroidInjection()
        super.onAttach(context)
    }
    abstract fun performAndroidInjection()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Chili_InAppPushStyle)
    }

    override fun onResume() {
        super.onResume()
        // A null analyticsScreenTag skips logging; otherwise the concrete class's simple name is
        // sent with it.
        analyticsScreenTag?.let {
            analytics.logScreen(it, javaClass.simpleName)
        }
    }
}
