/*
 * Hamcrest and Espresso matchers for view state that the built-in ViewMatchers do not cover, plus
 * an intent matcher for chooser intents. CustomVerifiers wraps withBackgroundColor in an
 * assertion.
 */
package testing.ui

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.test.espresso.intent.matcher.IntentMatchers
import androidx.test.espresso.matcher.BoundedMatcher

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.textfield.TextInputLayout

import org.hamcrest.CoreMatchers
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

/**
 * Matches only a TextInputLayout whose end icon drawable is set and visible. describeTo appends
 * nothing, so failure messages describe nothing for this matcher.
 */
fun hasTextInputLayoutEndIcon(): Matcher<View> = object : TypeSafeMatcher<View>() {
    override fun describeTo(description: Description?) {}

    override fun matchesSafely(item: View?): Boolean {
        if (item !is TextInputLayout) {
            return false
        }

        return item.endIconDrawable != null && item.isEndIconVisible
    }
}


/**
 * Compares resolved ARGB ints, so two resource ids with the same color value both match. The cast
 * requires a ColorDrawable background; any other background, null included, throws instead of
 * returning false.
 */
fun withBackgroundColor(colorId: Int): Matcher<View> {
    return object : TypeSafeMatcher<View>(View::class.java) {
        override fun matchesSafely(item: View?): Boolean {
            val drawable = item?.background as ColorDrawable
            return ColorDrawable(
                ContextCompat.getColor(
                    item.context,
                    colorId
                )
            ).color == drawable.color
        }

        override fun describeTo(description: Description?) {
            description?.appendText("TextView background color to be $colorId")
        }
    }
}

/**
 * BoundedMatcher fails every view that is not a SimpleDraweeView, and a null hierarchy counts as
 * no placeholder.
 */
fun hasPlaceHolderSet() = object :
    BoundedMatcher<View, SimpleDraweeView>(SimpleDraweeView::class.java) {
    override fun matchesSafely(imageView: SimpleDraweeView): Boolean {
        return imageView.hierarchy?.hasPlaceholderImage() ?: false
    }

    override fun describeTo(description: Description) {
        description.appendText("has placeHolder set.")
    }
}

/**
 * Matches a chooser intent whose EXTRA_INTENT extra satisfies matcher, so a test can check the
 * wrapped intent.
 */
fun chooser(matcher: Matcher<Intent>): Matcher<Intent> {
    return CoreMatchers.allOf(
        IntentMatchers.hasAction(Intent.ACTION_CHOOSER),
        IntentMatchers.hasExtra(CoreMatchers.`is`(Intent.EXTRA_INTENT), matcher)
    )
}
