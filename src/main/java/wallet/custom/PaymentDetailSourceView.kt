/*
 * Shows one payment source cell with a logo, a title and an optional subtitle. Each constructor
 * inflates view_payment_source into this frame and keeps its three child views in a holder that
 * every setter reads, so the setters work right after construction.
 */
package wallet.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import core.extension.loadImage
import extensions.setIsVisible
import kg.o.nurtelecom.wallet.R

class PaymentDetailSourceView : FrameLayout {

    private lateinit var view: PaymentDetailSourceViewComponents

    constructor(context: Context) : super(context) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        val root = inflate(context, R.layout.view_payment_source, this)

        view = PaymentDetailSourceViewComponents(
            ivLogo = root.findViewById(R.id.iv_logo),
            tvTitle = root.findViewById(R.id.tv_title),
            tvSubtitle = root.findViewById(R.id.tv_subtitle)
        )
    }

    /**
     * An Int is a drawable resource id and a String is loaded with the placeholder, while null
     * shows just the placeholder. Any other type changes nothing.
     */
    fun setLogo(logo: Any?, placeholder: Int? = R.drawable.ic_stub) {
        when(logo) {
            is Int -> view.ivLogo.setImageResource(logo)
            is String -> view.ivLogo.loadImage(logo, placeholder)
            null -> placeholder?.let { view.ivLogo.setImageResource(it) }
        }
    }

    fun setTitle(title: CharSequence?) {
        view.tvTitle.text = title
    }

    fun setSubtitle(subtitle: CharSequence?) {
        // A null or empty subtitle hides the view, and null also keeps the old text.
        view.tvSubtitle.setIsVisible(!subtitle.isNullOrEmpty())
        if (subtitle != null) {
            view.tvSubtitle.text = subtitle
        }
    }

    /**
     * Bypasses the empty-text check in setSubtitle.
     */
    fun isSubtitleVisible(isVisible: Boolean) {
        view.tvSubtitle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSubtitleColor(color: Int) {
        // color is a color resource id, not a color value.
        view.tvSubtitle.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setup(logo:Any?, title: CharSequence?, subtitle: CharSequence? = null) {
        setLogo(logo)
        setTitle(title)
        setSubtitle(subtitle)
    }

}
