/*
 * A keyboard key showing an icon that swaps to a pressed image while touched. One touch listener
 * drives both the swap and the click: on down it shows the pressed icon, on up it restores the
 * default and calls performClick, which fires the callback from setOnClickCallback.
 */
package view.keyboard.buttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout

import kg.o.nurtelecom.ui_view.databinding.IconButtonBinding

class KeyboardIconButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    private val vb = IconButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var iconDefault: Drawable? = null
    /**
     * Optional; while null, ACTION_DOWN keeps the default icon on screen.
     */
    private var iconPressed: Drawable? = null

    init {
        setupClicks()
    }

    fun setOnClickCallback(input: Input, callback: (Input) -> Unit) = with(vb.button) {
        setOnClickListener { callback.invoke(input) }
    }

    /**
     * Shown at once and restored after each touch, whereas the pressed drawable is only stored.
     */
    fun setDefaultImageDrawable(drawable: Drawable?) {
        iconDefault = drawable
        vb.button.setImageDrawable(iconDefault)
    }

    fun setPressedImageDrawable(drawable: Drawable?) {
        iconPressed = drawable
    }

    /**
     * Disabling removes the touch listener, so neither the image swap nor the click fires;
     * enabling reinstalls it.
     */
    fun isClickable(isClickable: Boolean) {
        vb.button.isClickable = isClickable
        if (isClickable) {
            setupClicks()
        } else {
            vb.button.setOnTouchListener(null)
        }
    }

    private fun setupClicks() = with(vb.button) {
        setOnTouchListener { _, event ->
            super.onTouchEvent(event)
            // Returning true for ACTION_DOWN keeps the gesture coming so ACTION_UP arrives; other
            // actions return false.
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    iconPressed?.let { image ->
                        setImageDrawable(image)
                    }
                    true
                }
                MotionEvent.ACTION_UP -> {
                    setImageDrawable(iconDefault)
                    performClick()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }
}
