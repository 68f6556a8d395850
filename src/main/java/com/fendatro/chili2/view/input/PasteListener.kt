package com.fendatro.chili2.view.input

/**
 * Asked what to put in the field when text is pasted: [fieldText] is the field's text before the
 * paste, [newText] the pasted text. It returns the text to insert, or null to insert [newText].
 */
interface PasteListener {
    fun onPasteText(fieldText: String, newText: String, selectionPosition: Int): String?
}
