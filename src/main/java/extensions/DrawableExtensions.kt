/*
 * Tints and copies drawables. The resource variant mutates before tinting, so the tint stays off
 * other users of the same resource; the Drawable variant tints a wrapper of the receiver as it is.
 */
package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.recolorDrawable(@ColorInt color: Int): Drawable {
    val wrapDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrapDrawable, color)
    return wrapDrawable
}

fun Context.recolorDrawable(@DrawableRes drawableId: Int, @ColorRes colorId: Int): Drawable {
    // The !! throws when the resource cannot be loaded.
    val drawable = drawable(drawableId)!!.mutate()
    val wrapDrawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrapDrawable, color(colorId))
    return wrapDrawable
}

/**
 * Builds a new instance from the constant state. If there is no constant state, it falls back to
 * the receiver itself.
 */
fun Drawable.copy(): Drawable = mutate().constantState?.newDrawable()?.mutate() ?: this
