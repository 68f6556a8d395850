package com.fendatro.chili2.model

/**
 * A choice shown by the selector cards: the chosen [type] with its title, subtitle and label
 * colour (a colour string such as "#FF9800").
 */
class Option<T>(
    val type: T,
    val title: String? = null,
    val subTitle: String? = null,
    labelColor: String? = null,
    val isActive: Boolean = false,
    val disabledByDefault: Boolean = false,
    val isUnavailable: Boolean = false,
    val descriptionHtml: Boolean? = null,
    val icons: List<String>? = null,
) {
    val color: String? = labelColor
}
