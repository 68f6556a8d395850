package kg.o.gov_service.custom

import android.view.ViewGroup

/**
 * Makes a wrap_content container take the height of children that were added or shown after it
 * was laid out.
 */
object LayoutWrapContentUpdater {

    fun wrapContentAgain(subject: ViewGroup) {
        subject.requestLayout()
    }
}
