/*
 * Builds Espresso ViewActions that change a matched view directly: set its visibility, set a
 * TextInputLayout error, or set a FilledEditText warning message. Each getConstraints limits its
 * action to one view type, so Espresso rejects a mismatched view before perform runs. String
 * resource ids are resolved through the view's own context at perform time.
 */
package testing.ui

import android.view.View

import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.matcher.ViewMatchers.isAssignableFrom

import com.google.android.material.textfield.TextInputLayout

import org.hamcrest.Matcher

import view.input.FilledEditText

/**
 * The value is assigned as given, so callers pass View.VISIBLE, View.INVISIBLE or View.GONE.
 */
fun decideViewVisibility(visibility: Int): ViewAction {
    return object : ViewAction {
        override fun getConstraints(): Matcher<View> {
            return isAssignableFrom(View::class.java)
        }

        override fun perform(uiController: UiController, view: View) {
            view.visibility = visibility
        }

        override fun getDescription(): String {
            return "Show / Hide View"
        }
    }
}

/**
 * The cast in perform depends on getConstraints having matched a TextInputLayout.
 */
fun setError(textId: Int): ViewAction {
    return object : ViewAction {
        override fun getConstraints(): Matcher<View> {
            return isAssignableFrom(TextInputLayout::class.java)
        }

        override fun perform(uiController: UiController, view: View) {
            (view as TextInputLayout).error = (view.context.getString(textId))
        }

        override fun getDescription(): String {
            return "Show / Hide View"
        }
    }
}

/**
 * The cast in perform depends on getConstraints having matched a FilledEditText.
 */
fun setFetError(textId: Int): ViewAction {
    return object : ViewAction {
        override fun getConstraints(): Matcher<View> {
            return isAssignableFrom(FilledEditText::class.java)
        }

        override fun perform(uiController: UiController, view: View) {
            (view as FilledEditText).setWarningMessage(view.context.getString(textId))
        }

        override fun getDescription(): String {
            return "Show / Hide View"
        }
    }
}
