package com.fendatro.chili2.util

/**
 * Which corners of a cell are rounded; [value] is the roundedCornerMode attribute's value.
 */
enum class RoundedCornerMode(val value: Int) {
    TOP(0), MIDDLE(1), BOTTOM(2), SINGLE(3);

    companion object {
        fun fromValue(value: Int): RoundedCornerMode = values().find { it.value == value } ?: SINGLE
    }
}
