/*
 * Rebuilds the whole text after each change by walking the mask string alongside the input,
 * keeping input that fits editable slots and writing fixed characters for the rest. isUpdating
 * blocks the change its own replace triggers.
 */
package text_watcher

import android.text.Editable
import android.text.TextWatcher

class UniqueMaskWatcher(
    private val maskString: String,
    private val maskDefinitions: Map<Char, MaskCharacter>
) : TextWatcher {
    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (isUpdating) return

        isUpdating = true

        val result = StringBuilder()
        var inputIndex = 0

        // Stops once input runs out, so trailing fixed characters wait for more input, and input
        // past the mask is dropped. Example: 'X' editable with pattern \d and '-' undefined turns
        // "1234" into "12-34".
        for (maskIndex in maskString.indices) {
            if (inputIndex >= s.length) break

            val maskChar = maskString[maskIndex]
            val maskDefinition = maskDefinitions[maskChar]
            if (maskDefinition != null) {
                // The pattern must match the whole character; a rejected one adds nothing and is
                // tried at the next mask position, and a null pattern rejects every character.
                if (maskDefinition.isEditable && maskDefinition.allowedChars?.matches(
                        s[inputIndex].toString()
                    ) == true
                ) {
                    result.append(s[inputIndex])
                    inputIndex++
                } else if (!maskDefinition.isEditable && maskDefinition.char == s[inputIndex]) {
                    result.append(maskDefinition.char)
                    inputIndex++
                } else if (!maskDefinition.isEditable) {
                    result.append(maskDefinition.char)
                }
            } else {
                result.append(maskChar)
                if (s[inputIndex] == maskChar) {
                    inputIndex++
                }
            }
        }

        s.replace(0, s.length, result.toString())

        isUpdating = false
    }
}
