/*
 * Groups a squircle icon, a notification image, and title and amount text views into one value.
 */
package com.design.chili.view.card

import android.widget.ImageView
import android.widget.TextView
import com.fendatro.chili2.view.image.SquircleView

internal data class CategoryItemViewVariables(
    var svIcon: SquircleView,
    var ivNotification: ImageView,
    var tvTitle: TextView,
    var tvAmount: TextView
)
