/*
 * Builds one row of a discount card list in code. The top line holds a delete button, a logo or
 * emoji square, the texts and a drag handle, and a divider follows below it. setIcon and setEmoji
 * share the same slot, and each hides the other, so at most one shows. The subtitle, delete button
 * and drag handle start hidden. Only the subtitle and the drag handle have methods here to show
 * them.
 */
package wallet.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.facebook.drawee.view.SimpleDraweeView

import extensions.gone
import extensions.visible

import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.wallet.R

import view.divider.DividerView

/**
 * One discount card in a list: its logo or emoji on the card's colour, title and subtitle; in edit
 * mode a delete button and a drag handle.
 */
class DiscountCardsRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Public and hidden at first; no method in this class makes it visible.
     */
    val deleteBtn = ImageView(context).apply { setImageResource(R.drawable.ic_delete_new); gone() }
    private val icon = SimpleDraweeView(context)
    /**
     * The emoji takes the same 32dp square as the logo and is centred in it.
     */
    private val emoji = TextView(context).apply { gravity = Gravity.CENTER; gone() }
    private val title = TextView(context)
    /**
     * Hidden until showSubtitle is called. Setting the text alone does not show it.
     */
    private val subtitle = TextView(context).apply { gone() }
    /**
     * Public, like the delete button. enableEditedMode is the only method here that shows it.
     */
    val dragController = ImageView(context).apply { setImageResource(R.drawable.chili_ic_drag); gone() }
    val divider = DividerView(context)

    init {
        orientation = VERTICAL
        // One size, 32dp in pixels, for both the logo and the emoji squares, so switching between
        // them keeps the row's layout.
        val size = resources.getDimensionPixelSize(R.dimen.padding_32dp)
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(deleteBtn)
            addView(icon, LayoutParams(size, size))
            addView(emoji, LayoutParams(size, size))
            // Zero width with weight 1 makes the texts take all the remaining room, which pushes
            // the drag handle to the row's end.
            addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(dragController)
        })
        addView(divider)
    }

    /**
     * Shows a local drawable in the logo slot and hides the emoji.
     */
    fun setIcon(@DrawableRes drawable: Int) {
        icon.setActualImageResource(drawable)
        icon.visible()
        emoji.gone()
    }

    /**
     * Shows an image loaded from a URI string in the logo slot and hides the emoji.
     */
    fun setIcon(url: String) {
        icon.setImageURI(url)
        icon.visible()
        emoji.gone()
    }

    fun setEmoji(value: Emoji) {
        emoji.text = value.emojiByUnicode
        emoji.visible()
        icon.gone()
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setSubTitle(text: String) {
        subtitle.text = text
    }

    fun showSubtitle() = subtitle.visible()

    /** The card's colour, as "#RRGGBB", behind its logo or emoji. */
    fun setColor(color: String) {
        // Color.parseColor throws IllegalArgumentException on a string it can't read. "#FF0000"
        // works, while "FF0000" without the hash fails.
        val parsed = Color.parseColor(color)
        icon.setBackgroundColor(parsed)
        emoji.setBackgroundColor(parsed)
    }

    /**
     * Shows the drag handle only. The delete button keeps whatever visibility it had.
     */
    fun enableEditedMode() = dragController.visible()
}
