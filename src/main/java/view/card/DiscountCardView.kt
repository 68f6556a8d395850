/*
 * Shows a coloured badge that holds an image icon or an emoji next to a title, and supports a
 * shimmer loading state. Each icon setter hides the emoji, and the emoji setter hides the icon.
 * setColor tints the badge, while setPlaceHolderBackground swaps the badge's background and clears
 * that tint.
 */
package view.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.view.shimmer.Shimmering
import kg.o.nurtelecom.ui_view.databinding.ViewCardDiscountBinding

/**
 * Discount or bonus card: a coloured badge with the card's icon or emoji, and its title.
 */
class DiscountCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), Shimmering {

    private val vb = ViewCardDiscountBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Pairs the badge and the label each with its own shimmer layout from the same binding.
     */
    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> =
        mapOf(vb.superellipseIcon to vb.viewIconShimmer, vb.tvLabel to vb.viewLabelShimmer)

    fun setTitle(title: String?) {
        vb.tvLabel.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        vb.tvLabel.setText(resId)
    }

    fun setIcon(@DrawableRes resId: Int) {
        hideEmoji()
        vb.ivIcon.visibility = View.VISIBLE
        vb.ivIcon.setImageResource(resId)
    }

    fun setIcon(url: String) {
        hideEmoji()
        vb.ivIcon.visibility = View.VISIBLE
        // The image loads asynchronously, so it may appear after this call returns.
        Glide.with(vb.ivIcon).load(url).into(vb.ivIcon)
    }

    fun setEmoji(emoji: String?) {
        vb.ivIcon.visibility = View.GONE
        vb.tvEmoji.text = emoji
        vb.tvEmoji.visibility = View.VISIBLE
    }

    fun hideEmoji() {
        vb.tvEmoji.visibility = View.GONE
    }

    /** Tints the badge with a colour such as "#FF8800"; a missing or unreadable one leaves it. */
    fun setColor(color: String?) {
        val parsed = try {
            // The leading # is optional: "FF8800" is parsed as "#FF8800".
            color?.let { Color.parseColor(if (it.startsWith("#")) it else "#$it") }
        } catch (e: IllegalArgumentException) {
            null
        } ?: return
        vb.superellipseIcon.backgroundTintList = ColorStateList.valueOf(parsed)
    }

    fun setPlaceHolderBackground(@DrawableRes resId: Int) {
        vb.ivIcon.visibility = View.GONE
        // The tint is cleared first so the resource shows in its own colours, and setColor can
        // tint it again later. The emoji view is not touched here.
        vb.superellipseIcon.backgroundTintList = null
        vb.superellipseIcon.setBackgroundResource(resId)
    }
}
