/*
 * Stacks an emoji text and an image, both centred, in one frame. The setup methods show one and
 * hide the other. The emoji property records which one is shown: it holds the emoji after
 * setupEmoji and is null after setupDrawableClickable. Clicks are wired by the clickable setups
 * and removed by disableClick.
 */
package wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import extensions.gone
import extensions.visible

import kg.o.nurtelecom.network_api.moy_o.model.Emoji

/**
 * Shows either an emoji or a picture in one spot, and can be made clickable.
 */
class EmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 32sp, so the emoji reads as an icon rather than as text.
     */
    private val emojiText = TextView(context).apply { gravity = Gravity.CENTER; textSize = 32f }
    private val image = ImageView(context)

    /**
     * Until a setup method runs, both children are visible, but each is empty.
     */
    init {
        addView(emojiText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** The emoji shown, or null while a picture is shown. */
    var emoji: Emoji? = null
        /**
         * Only the setup methods change it, so readers can trust it to match what is on screen.
         */
        private set

    fun setupEmoji(emoji: Emoji) {
        this.emoji = emoji
        emojiText.text = emoji.emojiByUnicode
        emojiText.visible()
        image.gone()
    }

    /**
     * The emoji is set first, then the click. Setting a click listener also makes the view
     * clickable.
     */
    fun setupEmojiClickable(emoji: Emoji, onClick: () -> Unit) {
        setupEmoji(emoji)
        setOnClickListener { onClick() }
    }

    fun setupDrawableClickable(@DrawableRes drawable: Int, onClick: () -> Unit) {
        // Cleared so that reading emoji after this call yields null, since a picture is now shown.
        emoji = null
        image.setImageResource(drawable)
        image.visible()
        emojiText.gone()
        setOnClickListener { onClick() }
    }

    /**
     * Android's setOnClickListener makes the view clickable even when given null, so clickable is
     * reset after it.
     */
    fun disableClick() {
        setOnClickListener(null)
        isClickable = false
    }
}
