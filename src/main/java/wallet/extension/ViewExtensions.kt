/*
 * Applies preset visual states to two custom views: the empty or filled header of an expandable
 * container, and the card-ready subtitle of a promo banner.
 */
package wallet.extension

import androidx.annotation.StringRes

import com.fendatro.chili2.view.card.PromoBannerCardView
import com.fendatro.chili2.view.container.ExpandableContainer

import kg.o.nurtelecom.wallet.R

/**
 * When empty, it shows the subtitle and a plus icon and hides the action text. When not empty, it
 * clears the subtitle and icon and shows actionText, which defaults to the "all" label.
 */
fun ExpandableContainer.setState(
    subtitle: String,
    isEmpty: Boolean,
    @StringRes actionText: Int = R.string.all,
) {
    when (isEmpty) {
        true -> {
            setSubtitle(subtitle)
            setEndIcon(R.drawable.chili_ic_magenta_plus)
            setActionText(null as CharSequence?)
        }

        else -> {
            setSubtitle(null as CharSequence?)
            setEndIcon(null)
            setActionText(actionText)
        }
    }
    // Passes the container's own isExpanded value back in after the header changes.
    setIsExpanded(isExpanded)
}

/**
 * When ready, the subtitle is magenta text on a rounded white background with the shimmer running.
 * Otherwise it is white text with background resource 0, and the shimmer is stopped.
 */
fun PromoBannerCardView.setSubtitleStateByCardIsReady(isReady: Boolean) {
    when {
        isReady -> {
            subtitleText = context.getString(R.string.your_card_is_ready)
            setSubtitleColor(R.color.magenta_1)
            setSubtitleContainerBackground(kg.o.nurtelecom.ui_view.R.drawable.bg_rounded_white_with_paddings)
            onStartShimmer()
        }
        else -> {
            subtitleText = context.getString(R.string.apply_card_right_now)
            setSubtitleColor(R.color.white_1)
            setSubtitleContainerBackground(0)
            onStopShimmer()
        }
    }
}
