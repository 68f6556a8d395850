/*
 * Context and Window helpers that resolve theme attributes and resources into colors, drawables
 * and pixel sizes. getColorFromAttr reads a color from the current theme, and
 * updateNavigationBarColor uses it to paint the window background.
 */
package com.fendatro.chili2.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Window

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.fendatro.chili2.R

@ColorInt
fun Context.getColorFromAttr(@AttrRes attrColor: Int,
                             typedValue: TypedValue = TypedValue(),
                             resolveRefs: Boolean = true): Int {
    // With resolveRefs true, a reference attribute is followed to its final value, whose raw data
    // is returned as the color.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

@ColorInt
fun Context.color(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)

fun Context.drawable(@DrawableRes drawableId: Int) = ContextCompat.getDrawable(this, drawableId)


// Window background: a transparent layer, plus a colored layer inset below the screen height
fun Window.updateNavigationBarColor() {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)

    val dummyTransparentDrawable = GradientDrawable()

    val navigationBarDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(context.getColorFromAttr(R.attr.ChiliScreenBackground))
    }
    val layers = arrayOf<Drawable>(dummyTransparentDrawable, navigationBarDrawable)

    val layerDrawable = LayerDrawable(layers)
    // Insetting layer 1's top by the screen height, e.g. 2000 px, makes the colored layer start at
    // y = 2000, so only window area below that is painted; above it the transparent layer shows.
    layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels)
    setBackgroundDrawable(layerDrawable)
}

fun Context.getPixelSizeFromAttr(@AttrRes resId: Int): Int {
    val outValue = TypedValue()
    theme.resolveAttribute(resId, outValue, true)

    // The attribute must point to a dimension resource, whose resourceId is then converted to
    // whole pixels.
    return resources.getDimensionPixelSize(outValue.resourceId)
}
