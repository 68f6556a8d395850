/*
 * A FrameLayout with a checkbox and an HTML agreement text. setTitle parses the HTML and swaps
 * every URLSpan for a ClickableSpan that passes the link's url to the lambda set through
 * onUrlClick. LinkMovementMethod on the text view makes those spans take taps. When the isEditable
 * attribute is false, the checkbox is hidden and a static checked image is shown in its place.
 */
package com.fendatro.chili2.view.common

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewAgreementBinding

/**
 * A checkbox with the text of an agreement. The text is HTML: each link in it, when tapped, hands
 * its href (a key such as "oferta") to the [onUrlClick] listener instead of opening it.
 */
class AgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val vb = ChiliViewAgreementBinding.inflate(LayoutInflater.from(context), this, true)
    private var onUrlClick: ((String) -> Unit)? = null

    var isChecked: Boolean
        get() = vb.cbAgreement.isChecked
        set(value) {
            vb.cbAgreement.isChecked = value
        }

    init {
        // Without this movement method the ClickableSpans wouldn't receive taps.
        vb.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        context.obtainStyledAttributes(attrs, R.styleable.AgreementView, defStyleAttr, 0).run {
            setTitle(getString(R.styleable.AgreementView_title))
            // Assigned through the isChecked property, which forwards to the checkbox.
            isChecked = getBoolean(R.styleable.AgreementView_android_checked, false)
            val isEditable = getBoolean(R.styleable.AgreementView_isEditable, true)
            vb.cbAgreement.visibility = if (isEditable) View.VISIBLE else View.GONE
            vb.ivChecked.visibility = if (isEditable) View.GONE else View.VISIBLE
            recycle()
        }
    }

    fun setTitle(html: String?) {
        // A null html becomes an empty string, which clears the text.
        val text = SpannableStringBuilder(HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
        // getSpans returns an array, so removing and adding spans inside the loop doesn't disturb
        // it. e.g. in "Accept <a href="rules">terms</a>" the span covers 7..12, and a tap on
        // "terms" passes "rules".
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // start and end are read before removeSpan, because a removed span no longer has a
            // position in the text.
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // onUrlClick is read at tap time, so a listener set after setTitle still gets
                    // the click; with none set the tap does nothing.
                    onUrlClick?.invoke(span.url)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        vb.tvTitle.text = text
    }

    fun setOnCheckChangeListener(listener: (CompoundButton, Boolean) -> Unit) {
        vb.cbAgreement.setOnCheckedChangeListener { button, isChecked -> listener(button, isChecked) }
    }

    /**
     * Stores a single listener; a later call replaces it.
     */
    fun onUrlClick(listener: (String) -> Unit) {
        onUrlClick = listener
    }
}
