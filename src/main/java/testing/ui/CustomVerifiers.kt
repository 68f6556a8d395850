/*
 * Espresso assertion shortcuts. Extensions on AppCompatActivity check that a toast with given text
 * is showing, and ViewInteraction extensions wrap check(matches(...)) around common matchers. The
 * ViewInteraction helpers return what check returns, so calls chain, and a mismatch throws
 * Espresso's assertion error.
 */
package testing.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.ViewInteraction
import androidx.test.espresso.assertion.ViewAssertions.matches
import androidx.test.espresso.matcher.RootMatchers
import androidx.test.espresso.matcher.ViewMatchers
import androidx.test.espresso.matcher.ViewMatchers.hasDescendant
import androidx.test.espresso.matcher.ViewMatchers.hasTextColor
import androidx.test.espresso.matcher.ViewMatchers.isDisplayed
import androidx.test.espresso.matcher.ViewMatchers.withText

import org.hamcrest.CoreMatchers.`is`
import org.hamcrest.CoreMatchers.allOf
import org.hamcrest.CoreMatchers.not

// View verifiers.
fun AppCompatActivity.verifyToastDisplay(textId: Int) {
    // The text is searched in a root whose decor view differs from this activity's window decor
    // view, which separates a toast window from the activity's own.
    onView(ViewMatchers.withText(textId)).inRoot(RootMatchers.withDecorView(not(`is`(window.decorView))))
        .check(
            matches(
                isDisplayed()
            )
        )
}


fun AppCompatActivity.verifyToastDisplay(text: String) {
    onView(ViewMatchers.withText(text)).inRoot(RootMatchers.withDecorView(not(`is`(window.decorView))))
        .check(
            matches(
                isDisplayed()
            )
        )
}

fun ViewInteraction.verifyIsDisplayed(): ViewInteraction = check(matches(isDisplayed()))

fun ViewInteraction.verifyNotDisplayed(): ViewInteraction = check(matches(not(isDisplayed())))

/**
 * Passes only when the view is both displayed and focused.
 */
fun ViewInteraction.verifyHasFocus(): ViewInteraction =
    check(matches(allOf(isDisplayed(), ViewMatchers.hasFocus())))

fun ViewInteraction.verifyTextMatches(resId: Int): ViewInteraction =
    check(matches(withText(resId)))

/**
 * Relies on withBackgroundColor, so the view's background must be a ColorDrawable.
 */
fun ViewInteraction.verifyBgColorMatches(resId: Int): ViewInteraction =
    check(matches(withBackgroundColor(resId)))

/**
 * resId is a color resource, which hasTextColor resolves against the view's context.
 */
fun ViewInteraction.verifyTextColorMatches(resId: Int): ViewInteraction =
    check(matches(hasTextColor(resId)))

fun ViewInteraction.verifyHasDescendantWithText(text: String): ViewInteraction = check(
    matches(
        hasDescendant(
            withText(
                text
            )
        )
    )
)
