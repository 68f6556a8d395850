/*
 * Builder keeps its options until build. build makes a standard long Snackbar on the given view,
 * hides all of its own child views and its background, and inflates the custom card layout into
 * it. The returned wrapper only shows and dismisses that Snackbar, so each build gives a separate
 * snackbar.
 */
package com.fendatro.chili2.view.snackbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.fendatro.chili2.databinding.ChiliViewSnackbarLayoutBinding
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar with an icon and a message on a coloured card, at the bottom or at the top of the
 * screen. Made by its [Builder].
 */
class ChiliSnackBar private constructor(private val snackbar: Snackbar) {

    fun show() = snackbar.show()

    fun dismiss() = snackbar.dismiss()

    class Builder(private val view: View) {
        @DrawableRes
        private var icon: Int? = null
        private var message: String? = null
        @ColorRes
        private var backgroundColor: Int? = null
        private var gravity = Gravity.BOTTOM

        fun setSnackbarIcon(@DrawableRes icon: Int) = apply { this.icon = icon }

        fun setSnackbarMessage(message: String) = apply { this.message = message }

        fun setSnackbarBackgroundColor(@ColorRes color: Int) = apply { backgroundColor = color }

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        fun build(): ChiliSnackBar {
            // Snackbar.make walks up from the given view to find a parent to attach to, so any
            // view on the screen can serve as the anchor.
            val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
            val layout = snackbar.view as ViewGroup
            (0 until layout.childCount).forEach { layout.getChildAt(it).visibility = View.GONE }
            // Made transparent so that only the inflated card's own background shows.
            layout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            val vb = ChiliViewSnackbarLayoutBinding.inflate(LayoutInflater.from(view.context), layout)
            vb.tvMessage.text = message
            // Without an icon, the image view is hidden rather than left empty.
            icon?.let { vb.ivIcon.setImageResource(it) } ?: run { vb.ivIcon.visibility = View.GONE }
            backgroundColor?.let { vb.rootView.setCardBackgroundColor(ContextCompat.getColor(view.context, it)) }
            // The layout's progress bar, action text and countdown are hidden because this
            // snackbar uses none of them.
            vb.pbProgress.visibility = View.GONE
            vb.tvAction.visibility = View.GONE
            vb.tvSecondsLeft.visibility = View.GONE
            // Gravity applies only when the snackbar's parent gives Coordinator or Frame layout
            // params. With any other parent, the snackbar stays where Snackbar places it.
            when (val params = layout.layoutParams) {
                is CoordinatorLayout.LayoutParams -> params.gravity = gravity
                is FrameLayout.LayoutParams -> params.gravity = gravity
            }
            return ChiliSnackBar(snackbar)
        }
    }
}
