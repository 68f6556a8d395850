package fines

// Taps and checks of what a screen shows, for the screen tests of fines, patents, offices and
// government services.

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import launch.Screens

/** Whether [text] is shown on [screen]. */
fun Screens.shows(screen: Activity, text: String): Boolean =
    texts(screen.window.decorView).any { it.contains(text) }

/** Taps [text] on [screen] as a finger would: the nearest clickable view around it. */
fun Screens.tap(screen: Activity, text: String) = tap(screen.window.decorView, text)

fun Screens.tap(root: View, text: String) {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString().contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View? = find(root) ?: throw AssertionError("\"$text\" not in ${texts(root)}")
    while (view != null && !(view.isClickable && view.hasOnClickListeners())) view = view.parent as? View
    view!!.performClick()
}

/** Presses [view], or the button inside it (a loader button takes its clicks on its inner button). */
fun Screens.press(view: View) {
    fun button(view: View): View? = when (view) {
        is android.widget.Button -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it)) }
        else -> null
    }
    (button(view) ?: view).performClick()
}

/** Waits until [text] is shown on [screen]; else fails with what is shown. */
fun Screens.awaitText(screen: Activity, text: String) {
    try {
        waitUntil { shows(screen, text) }
    } catch (e: AssertionError) {
        throw AssertionError("\"$text\" not in ${texts(screen.window.decorView)}")
    }
}

