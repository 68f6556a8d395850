/*
 * Holds the card's title text, value text and icon image together.
 */
package com.design.chili.view.card

import android.widget.ImageView
import android.widget.TextView

internal data class ItemInfoCardViewVariables(
    var tvTitle: TextView,
    var tvValue: TextView,
    var ivIcon: ImageView
)
