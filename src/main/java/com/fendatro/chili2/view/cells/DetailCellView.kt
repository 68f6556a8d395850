/*
 * Inflates a cell with an icon, four text views and shimmer placeholders, then fills them from XML
 * attributes and style defaults at construction. Each text has a property and a setter that share
 * one path: the title is set directly, while subtitle, status and value go through setTextOrHide.
 * The status and value TextViews are exposed for direct styling. Corner rounding and clickability
 * are applied to the binding root, and Shimmering pairs the icon, title and subtitle with their
 * placeholders.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCellDetailBinding
import com.fendatro.chili2.extensions.setImageByUrl
import com.fendatro.chili2.extensions.setTextOrHide
import com.fendatro.chili2.extensions.setupRoundedCellCornersMode
import com.fendatro.chili2.util.RoundedCornerMode
import android.view.View
import com.fendatro.chili2.view.shimmer.Shimmering
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A history cell: an icon, a title, a subtitle and a status on the left, a value (an amount) on
 * the right.
 */
class DetailCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.detailCellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_DetailCellView,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Shimmering {

    private val vb = ChiliViewCellDetailBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence?
        get() = vb.tvTitle.text
        /**
         * The property setters are renamed on the JVM because a plain setter would clash with the
         * setTitle(CharSequence?) function of the same signature. The same holds for subtitle,
         * status and value.
         */
        @JvmName("assignTitle") set(value) = setTitle(value)

    var subtitle: CharSequence?
        get() = vb.tvSubtitle.text
        @JvmName("assignSubtitle") set(value) = setSubtitle(value)

    var status: CharSequence?
        get() = vb.tvStatus.text
        @JvmName("assignStatus") set(value) = setStatus(value)

    var value: CharSequence?
        get() = vb.tvValue.text
        @JvmName("assignValue") set(value) = setValue(value)

    /**
     * Hands callers the TextView itself for styling that the setters don't cover.
     */
    val statusTextView: TextView
        get() = vb.tvStatus

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DetailCellView, defStyleAttr, defStyleRes).run {
            setTitle(getText(R.styleable.DetailCellView_title))
            setSubtitle(getText(R.styleable.DetailCellView_subtitle))
            setStatus(getText(R.styleable.DetailCellView_status))
            setValue(getText(R.styleable.DetailCellView_value))
            // Only an icon that is set replaces what the layout already shows.
            getDrawable(R.styleable.DetailCellView_icon)?.let { vb.svIcon.setImageDrawable(it) }
            getResourceId(R.styleable.DetailCellView_titleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvTitle.setTextAppearance(it) }
            getResourceId(R.styleable.DetailCellView_subtitleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvSubtitle.setTextAppearance(it) }
            getResourceId(R.styleable.DetailCellView_valueTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvValue.setTextAppearance(it) }
            getResourceId(R.styleable.DetailCellView_statusTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvStatus.setTextAppearance(it) }
            // The integer goes straight to setupRoundedCellCornersMode without being mapped
            // through RoundedCornerMode, and SINGLE is the default.
            vb.root.setupRoundedCellCornersMode(
                getInteger(R.styleable.DetailCellView_roundedCornerMode, RoundedCornerMode.SINGLE.value)
            )
            // Only clickability is set, not focusability. A later setOnClickListener makes the
            // root clickable regardless of this value.
            vb.root.isClickable = getBoolean(R.styleable.DetailCellView_isSurfaceClickable, true)
            recycle()
        }
    }

    fun setTitle(text: CharSequence?) {
        vb.tvTitle.text = text
    }

    fun setSubtitle(text: CharSequence?) {
        vb.tvSubtitle.setTextOrHide(text)
    }

    fun setStatus(text: CharSequence?) {
        vb.tvStatus.setTextOrHide(text)
    }

    fun setStatus(@StringRes resId: Int) {
        vb.tvStatus.setTextOrHide(resId)
    }

    fun setValue(text: CharSequence?) {
        vb.tvValue.setTextOrHide(text)
    }

    fun setValue(@StringRes resId: Int) {
        vb.tvValue.setTextOrHide(resId)
    }

    fun setValueTextColor(@ColorInt color: Int) {
        vb.tvValue.setTextColor(color)
    }

    /**
     * Alias of setValueTextColor.
     */
    fun setAmountColor(@ColorInt color: Int) = setValueTextColor(color)

    val valueTextView: TextView
        get() = vb.tvValue

    fun setIcon(@DrawableRes resId: Int) {
        vb.svIcon.setImageResource(resId)
    }

    fun setIconUrl(url: String?) {
        vb.svIcon.setImageByUrl(url)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener receives this cell, not the inner root, as the clicked view; null removes
        // it.
        vb.root.setOnClickListener(listener?.let { l -> OnClickListener { l.onClick(this) } })
    }

    /**
     * Status and value have no shimmer pair.
     */
    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> =
        mapOf(vb.svIcon to vb.viewIconShimmer, vb.tvTitle to vb.viewTitleShimmer, vb.tvSubtitle to vb.viewSubtitleShimmer)
}
