/*
 * Holds references to a frame root, a title and value text, and an icon image.
 */
package com.design.chili.view.card

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

internal data class BalanceCardViewVariables(
    var root: FrameLayout,
    var title: TextView,
    var value: TextView,
    var icon: ImageView
)
