package extensions

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener

fun AppCompatTextView.setMaxLinesToEllipsize(): OneShotPreDrawListener {
    // Runs once just before the first draw, when measuredHeight is known; the returned listener
    // lets the caller remove it if the view goes away before drawing.
    val listener = OneShotPreDrawListener.add(this) {
        val availableHeight =
            measuredHeight - paddingTop - paddingBottom
        // Integer division drops a partial line, e.g. 110 px of room at 24 px per line gives 4
        // lines.
        maxLines = availableHeight / lineHeight
    }
    return listener
}

fun TextView.setTextSize(@DimenRes dimenId: Int) {
    // getDimension already returns pixels scaled for density, so the unit must be PX or the size
    // would be scaled twice.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(dimenId))
}

fun TextView.toUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

@Deprecated("Use from DesignChili")
fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
//Create a new SpannableStringBuilder with your text
    val builder = SpannableStringBuilder.valueOf(text)

//Search for all URL spans in builder and replace them with our own
    for (span in builder.getSpans(0, builder.length, URLSpan::class.java)) {
        // Positions are read before the URLSpan is removed, since a removed span no longer has a
        // position.
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // With a null onClicked, tapping a link does nothing and the URL is not opened.
                onClicked?.invoke(span.url)
            }
        }.let { builder.setSpan(it, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        //Remove the old URLSpan
        builder.removeSpan(span)
    }

//Turn builder into a span and assign it to your TextView
    text = builder

//Allow the TextView to handle clicks on links
    movementMethod = LinkMovementMethod.getInstance()
}
