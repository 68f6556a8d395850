/*
 * Inflates the banner layout into itself. At construction it reads the title, subtitle, text
 * styles, colours, background, both images and whether to hide the chevron from XML attributes.
 * The title and subtitle properties read straight from their text views and write through
 * setTextOrHide, so attribute values and later assignments take the same path. Afterwards, callers
 * can recolour the subtitle, change its container background, and start or stop the shimmer around
 * the subtitle.
 */
package com.fendatro.chili2.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCardBannerBinding
import com.fendatro.chili2.extensions.setTextOrHide

/**
 * A promo banner: an icon, a title, a subtitle in its own container, an image at the end and a
 * chevron. The subtitle can shimmer to draw the eye.
 */
class PromoBannerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.promoBannerCardViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CardViewStyle_PromoBannerCard,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = ChiliViewCardBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The getter returns whatever the text view holds, so it reflects text set by any route,
     * including the attribute read in init.
     */
    var titleText: CharSequence?
        get() = vb.tvTitle.text
        set(value) {
            vb.tvTitle.setTextOrHide(value)
        }

    var subtitleText: CharSequence?
        get() = vb.tvSubTitle.text
        set(value) {
            vb.tvSubTitle.setTextOrHide(value)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PromoBannerCardView, defStyleAttr, defStyleRes).run {
            titleText = getText(R.styleable.PromoBannerCardView_title)
            subtitleText = getText(R.styleable.PromoBannerCardView_subtitle)
            // Text appearances are applied before the explicit colours below, so a titleTextColor
            // or subtitleTextColor attribute wins over any colour the appearance carries.
            getResourceId(R.styleable.PromoBannerCardView_titleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvTitle.setTextAppearance(it) }
            getResourceId(R.styleable.PromoBannerCardView_subtitleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvSubTitle.setTextAppearance(it) }
            getColorStateList(R.styleable.PromoBannerCardView_titleTextColor)?.let { vb.tvTitle.setTextColor(it) }
            getColorStateList(R.styleable.PromoBannerCardView_subtitleTextColor)?.let { vb.tvSubTitle.setTextColor(it) }
            // Only a background that is set replaces the container's own. android:icon and
            // right_image are applied even when absent, which leaves those image views empty.
            getDrawable(R.styleable.PromoBannerCardView_android_background)?.let { vb.clContainer.background = it }
            vb.ivIcon.setImageDrawable(getDrawable(R.styleable.PromoBannerCardView_android_icon))
            vb.ivRightImage.setImageDrawable(getDrawable(R.styleable.PromoBannerCardView_right_image))
            vb.ivChevron.visibility =
                if (getBoolean(R.styleable.PromoBannerCardView_hide_chevron, false)) View.GONE else View.VISIBLE
            recycle()
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it against the view's context.
     */
    fun setSubtitleColor(@ColorRes color: Int) {
        vb.tvSubTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    /** Sets the subtitle container's background; 0 clears it. */
    fun setSubtitleContainerBackground(@DrawableRes background: Int) {
        vb.llSubtitleContainer.setBackgroundResource(background)
    }

    fun onStartShimmer() {
        // Only the subtitle's shimmer is driven here. Starting and stopping are left to the
        // caller, and nothing in this class ties them to visibility or lifecycle.
        vb.shimmerSubtitle.startShimmer()
    }

    fun onStopShimmer() {
        vb.shimmerSubtitle.stopShimmer()
    }
}
