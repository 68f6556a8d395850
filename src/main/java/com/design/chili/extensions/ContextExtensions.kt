/*
 * Supplies Context and Window helpers for theme colors, resource colors, drawables and a
 * navigation bar background. The window background is a two-layer drawable: an empty back layer,
 * and a front layer filled with the theme's screen background color and pushed down by the full
 * display height.
 */
package com.design.chili.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Window

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.design.chili.R

/**
 * Retrieves from theme by attribute.
 */
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // With resolveRefs true, attribute references are followed, so data holds the final value,
    // such as a color int.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Color from resources by id.
 */
fun Context.color(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)

/**
 * Drawable from resources by id.
 */
fun Context.drawable(@DrawableRes drawableId: Int) = ContextCompat.getDrawable(this, drawableId)

/**
 * Updates navigation bar color.
 */
fun Window.updateNavigationBarColor() {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)

    val backDrawable = GradientDrawable()
    val foreDrawable = GradientDrawable().apply {
        val color = context.getColorFromAttr(R.attr.ChiliScreenBackground)
        shape = GradientDrawable.RECTANGLE
        setColor(color)
    }
    val drawables = arrayOf<Drawable>(backDrawable, foreDrawable)
    val inset = LayerDrawable(drawables).apply {
        // Layer 1 is the front layer; with heightPixels of 2000, its top edge starts 2000 pixels
        // down, at the display's bottom.
        setLayerInsetTop(1, metrics.heightPixels)
    }
    setBackgroundDrawable(inset)
}
