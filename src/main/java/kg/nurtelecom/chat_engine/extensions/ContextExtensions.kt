/*
 * Context helpers that hide the soft keyboard and convert dp values to pixels.
 */
package kg.nurtelecom.chat_engine.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal fun Context.hideKeyboard() {
    // Only an Activity has a focused view, so for other contexts, or when nothing has focus,
    // nothing is hidden.
    val view = (this as? Activity)?.currentFocus
    if (view != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

internal fun Context.dpToPx(dp: Int): Int {
    val density = resources.displayMetrics.density
    // Truncates rather than rounds: 3 dp at density 1.5 gives 4.5, returned as 4.
    return (dp * density).toInt()
}
