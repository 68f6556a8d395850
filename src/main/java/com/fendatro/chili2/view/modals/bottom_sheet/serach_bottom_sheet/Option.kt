/*
 * Holds one selectable choice: its id, shown text and selection flag.
 */
package com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet

import java.io.Serializable

data class Option(
    val id: String,
    val value: String,
    var isSelected: Boolean
) : Serializable
