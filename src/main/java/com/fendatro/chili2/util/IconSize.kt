package com.fendatro.chili2.util

import androidx.annotation.DimenRes
import com.fendatro.chili2.R

/**
 * Size of a cell's start icon; [value] is the cellIconSize attribute's value.
 */
enum class IconSize(val value: Int, @DimenRes val sizeRes: Int) {
    SMALL(0, R.dimen.view_24dp), MEDIUM(1, R.dimen.view_32dp), LARGE(2, R.dimen.view_46dp);

    companion object {
        fun fromValue(value: Int): IconSize = values().find { it.value == value } ?: MEDIUM
    }
}
