/*
 * Builds the view's background once, in the constructor, from its styled attributes. The result is
 * a GradientDrawable with one fill colour, four corner radii and a stroke, plus the clipToOutline
 * flag. Nothing is read again after construction, so later changes go through the ordinary View
 * API.
 */
package com.fendatro.chili2.view.container.shadow_layout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fendatro.chili2.R

/**
 * A container drawn as a rounded card: its background colour, corner radii and stroke come from
 * its attributes, and its children are clipped to the rounded shape when clipToOutline is set.
 */
open class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.ShadowLayoutStyle,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, defStyleAttr, defStyleRes).run {
            // The drawable is built only when a fill or stroke colour is set. Otherwise the
            // background from the style or layout stays.
            if (hasValue(R.styleable.ShadowLayout_background_color) || hasValue(R.styleable.ShadowLayout_stroke_color)) {
                val radius = getDimension(R.styleable.ShadowLayout_background_radius, 0f)
                // Each corner falls back to background_radius, which in turn falls back to 0.
                val topLeft = getDimension(R.styleable.ShadowLayout_background_top_left_radius, radius)
                val topRight = getDimension(R.styleable.ShadowLayout_background_top_right_radius, radius)
                val bottomRight = getDimension(R.styleable.ShadowLayout_background_bottom_right_radius, radius)
                val bottomLeft = getDimension(R.styleable.ShadowLayout_background_bottom_left_radius, radius)
                background = GradientDrawable().apply {
                    setColor(getColor(R.styleable.ShadowLayout_background_color, Color.TRANSPARENT))
                    // GradientDrawable takes an x and a y radius per corner, in the order
                    // top-left, top-right, bottom-right, bottom-left. For example, radius 12 with
                    // top_left 0 gives [0, 0, 12, 12, 12, 12, 12, 12].
                    cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
                    setStroke(
                        getDimensionPixelSize(R.styleable.ShadowLayout_stroke_width, 0),
                        getColor(R.styleable.ShadowLayout_stroke_color, Color.TRANSPARENT)
                    )
                }
            }
            // Clipping follows the outline the background provides, so with the drawable above the
            // children are cut to its rounded corners.
            clipToOutline = getBoolean(R.styleable.ShadowLayout_clipToOutline, false)
            recycle()
        }
    }
}
