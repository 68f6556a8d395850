/*
 * Binds a card layout with an icon, an emoji, a title, a subtitle and a secondary icon, and gives
 * a shimmer loading state for the icon and the text block. The icon and emoji setters change only
 * content and have their own visibility setters. setSubtitle and setSecondaryIcon also make their
 * view visible, and the hide methods undo that.
 */
package view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.view.shimmer.Shimmering
import kg.o.nurtelecom.ui_view.databinding.ViewCardSimpleSubtitledBinding

/**
 * Card with an icon or emoji, a title, and an optional subtitle with a secondary icon.
 */
class SubtitledSimpleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), Shimmering {

    private val vb = ViewCardSimpleSubtitledBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The title and subtitle share one shimmer, because the whole text container is paired with
     * viewTitleShimmer.
     */
    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> =
        mapOf(vb.ivIcon to vb.viewIconShimmer, vb.llTextContainer to vb.viewTitleShimmer)

    fun setTitle(title: String?) {
        vb.tvTitle.text = title
    }

    fun setSubtitle(subtitle: String?) {
        vb.tvSubtitle.text = subtitle
        // Made visible even when subtitle is null; only hideSubtitle removes it.
        vb.tvSubtitle.visibility = View.VISIBLE
    }

    fun hideSubtitle() {
        vb.tvSubtitle.visibility = View.GONE
    }

    fun setIcon(@DrawableRes resId: Int) {
        // Visibility is left as it is; setIconVisibility controls it.
        vb.ivIcon.setImageResource(resId)
    }

    fun setIcon(url: String) {
        // Loaded asynchronously into the icon, and its visibility is left unchanged.
        loadInto(vb.ivIcon, url)
    }

    fun setIconVisibility(isVisible: Boolean) {
        vb.ivIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setEmoji(emoji: String?) {
        // Only the text changes; setEmojiVisibility decides whether it shows.
        vb.tvEmoji.text = emoji
    }

    fun setEmojiVisibility(isVisible: Boolean) {
        vb.tvEmoji.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSecondaryIcon(@DrawableRes resId: Int) {
        vb.ivIconSecondary.setImageResource(resId)
        vb.ivIconSecondary.visibility = View.VISIBLE
    }

    fun hideSecondaryIcon() {
        vb.ivIconSecondary.visibility = View.GONE
    }

    fun setCardBackground(@DrawableRes resId: Int) {
        // Replaces the background of the binding's root view with the given resource.
        vb.root.setBackgroundResource(resId)
    }

    private fun loadInto(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }
}
