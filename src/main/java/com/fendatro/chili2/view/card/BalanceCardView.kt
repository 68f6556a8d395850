/*
 * Values come from attributes at construction and from setters afterwards. Each optional icon is
 * hidden whenever it has nothing to show, through setIconOrHide for resources and a null check for
 * the badge drawable. Only the title and the value take part in shimmering.
 */
package com.fendatro.chili2.view.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCardBalanceBinding
import com.fendatro.chili2.view.shimmer.Shimmering

/**
 * A card with an icon, a title and a balance value below it, with an optional badge on the icon,
 * an icon beside the title and the value, an end icon and a chevron.
 */
class BalanceCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.balanceCardViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CardViewStyle_BalanceCardView,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Shimmering {

    private val vb = ChiliViewCardBalanceBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence?
        get() = vb.tvTitle.text
        set(value) {
            vb.tvTitle.text = value
        }

    /**
     * Renamed on the JVM because its setter would have the same signature as
     * setValueText(CharSequence?).
     */
    var valueText: CharSequence?
        get() = vb.tvValue.text
        @JvmName("assignValueText") set(value) = setValueText(value)

    /** The icon after the value; 0 hides it. */
    @DrawableRes
    var valueIcon: Int = 0
        set(value) {
            field = value
            vb.ivValueIcon.setIconOrHide(value)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BalanceCardView, defStyleAttr, defStyleRes).run {
            title = getText(R.styleable.BalanceCardView_title)
            setValueText(getText(R.styleable.BalanceCardView_value))
            getResourceId(R.styleable.BalanceCardView_titleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvTitle.setTextAppearance(it) }
            getResourceId(R.styleable.BalanceCardView_valueTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvValue.setTextAppearance(it) }
            vb.ivIcon.setImageDrawable(getDrawable(R.styleable.BalanceCardView_icon))
            setBadgeIcon(getDrawable(R.styleable.BalanceCardView_badgeIcon))
            // A missing titleIcon or endIcon attribute reads as 0 and so hides that icon.
            setTitleIcon(getResourceId(R.styleable.BalanceCardView_titleIcon, 0))
            vb.ivEndIcon.setIconOrHide(getResourceId(R.styleable.BalanceCardView_endIcon, 0))
            // The valueIcon initializer does not run its setter, so the value icon is hidden here
            // until valueIcon is set.
            vb.ivValueIcon.visibility = View.GONE
            recycle()
        }
    }

    fun setTitle(@StringRes resId: Int) {
        vb.tvTitle.setText(resId)
    }

    /**
     * A String overload beside the CharSequence property, going through its setter.
     */
    fun setTitle(text: String?) {
        title = text
    }

    fun setValueText(text: CharSequence?) {
        vb.tvValue.text = text
    }

    fun setValueTextColor(@ColorInt color: Int) {
        vb.tvValue.setTextColor(color)
    }

    fun setBadgeIcon(drawable: Drawable?) {
        vb.ivIconBadge.setImageDrawable(drawable)
        // A null drawable both clears and hides the badge.
        vb.ivIconBadge.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }

    /** Shows [resId] beside the title; null or 0 hides it. */
    fun setTitleIcon(@DrawableRes resId: Int?) {
        vb.ivTitleIcon.setIconOrHide(resId ?: 0)
    }

    /**
     * Sets visibility only; false removes the chevron from layout.
     */
    fun isChevronVisible(isVisible: Boolean) {
        vb.ivChevron.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun ImageView.setIconOrHide(@DrawableRes resId: Int) {
        // 0 is the resource id for none: the image is cleared and the view removed from layout,
        // e.g. setting valueIcon back to 0 hides the value icon again.
        if (resId != 0) setImageResource(resId) else setImageDrawable(null)
        visibility = if (resId != 0) View.VISIBLE else View.GONE
    }

    /**
     * The value text is paired with the layout's subtitle shimmer; the icons, badge and chevron
     * are not shimmered.
     */
    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> = mapOf(
        vb.tvTitle to vb.viewTitleShimmer,
        vb.tvValue to vb.viewSubtitleShimmer,
    )
}
