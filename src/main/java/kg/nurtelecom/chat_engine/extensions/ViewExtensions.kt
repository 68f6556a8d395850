/*
 * Swaps each URL span in a TextView's text for a clickable span that passes the URL to a callback
 * instead of opening it. Link movement is then turned on so taps reach those spans.
 */
package kg.nurtelecom.chat_engine.extensions

import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

internal fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    // Copies the text into an editable builder so spans can be swapped before the result is set
    // back.
    val spannableText = SpannableStringBuilder.valueOf(text)
    spannableText.getSpans(0, spannableText.length, URLSpan::class.java).forEach { span ->
        spannableText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Moves the selection to the start so the tapped link does not stay
                    // highlighted; the cast expects the shown text to be Spannable.
                    Selection.setSelection(this@handleUrlClicks.text as Spannable, 0)
                    onClicked?.invoke(span.url)
                }
            }, spannableText.getSpanStart(span), spannableText.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The new span covers the same range, so only the custom handler remains on that text.
        spannableText.removeSpan(span)
    }
    text = spannableText
    // Without this movement method, taps never reach ClickableSpan.onClick.
    movementMethod = LinkMovementMethod.getInstance()
}
