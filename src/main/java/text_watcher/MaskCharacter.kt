/*
 * One mask slot for UniqueMaskWatcher: its fixed character, accepted-input pattern and
 * editability.
 */
package text_watcher

data class MaskCharacter(
    val char: Char,
    val allowedChars: Regex? = null,
    val isEditable: Boolean = false
)
