/*
 * Keeps an EditText shaped by a mask in which each 'X' is an empty slot shown as '_' and every
 * other character is fixed. The shaped text lives in formattedToMask and is written back to the
 * field after each edit. beforeTextChanged records whether the edit was a deletion and where it
 * started. afterTextChanged then either shifts characters left over the removed slot, or cleans
 * the new text and shifts each entered character right into the first free slot, skipping the
 * positions of characters in symbols. isFormatting is set around these rewrites so the callbacks
 * they trigger are ignored, and a mask that is empty or contains '*' turns formatting off.
 */
package text_watcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.regex.Pattern

class MaskTextWatcher(
    private var mask: String,
    private val editText: EditText,
    private val validate: () -> Unit,
    private val isSymbolsOnlyDigit: Boolean = false,
    private val symbols: Set<Char> = setOf('-'),
    private val hasMobileRequisite: Boolean
) : TextWatcher, MaskedTextWatcherStateController {

    private var isFormatting: Boolean = false
    var isClearFlagEnabled: Boolean = false
    private var isDeletion: Boolean = false
    private val withoutMask: Boolean by lazy { mask.isEmpty() || mask.contains("*") }
    private val formattedToMask: StringBuilder = StringBuilder()
    /**
     * Indices in the mask of every character found in symbols, not only hyphens; formattedToMask
     * is built with the mask's length, so these index both.
     */
    private var hyphenPositions: ArrayList<Int> = ArrayList()

    /**
     * Start of the last user edit as set by beforeTextChanged, then moved as characters shift;
     * becomes the selection after each rewrite.
     */
    private var cursorPosition: Int
    var prefixEndIndex: Int
    /**
     * Position just after the last character placed into a slot; entered characters before this
     * index are not shifted in again.
     */
    private var defaultCursorPosition: Int

    init {
        formatMask()
        // The leading run of letters and digits is a fixed prefix the cursor may not enter, e.g.
        // mask "996 XXX-XXX" gives prefixEndIndex 3.
        val matcher = Pattern.compile("^[\\p{L}0-9]+").matcher(formattedToMask)
        prefixEndIndex = if (matcher.find()) matcher.end() else 0
        cursorPosition = prefixEndIndex
        defaultCursorPosition = prefixEndIndex
        editText.setSelection(prefixEndIndex)
    }

    /*
    * Преобразование маски: X --> _
    * Остальные символы остаются в первоначальном виде,
    * позиции элементов из списка symbols запоминаются
    * */
    private fun formatMask() {
        formattedToMask.clear()
        hyphenPositions.clear()
        mask.forEachIndexed { index, charAt ->
            formattedToMask.append(if (charAt == 'X') '_' else charAt)
            if (isInSymbols(charAt))
                hyphenPositions.add(index)
        }
    }

    private fun isInSymbols(symbol: Char) = symbols.contains(symbol)

    override fun afterTextChanged(copy: Editable?) {
        // Returns while the watcher is rewriting the text itself, since setText and the Editable
        // edits below call it again.
        if (isFormatting || withoutMask) return
        if (isClearFlagEnabled) {
            restoreInitialState()
            setClearFlag(false)
            return
        }

        isFormatting = true
        // When an insertion finds no free slot, nothing shifts and setTextAndSelection puts back
        // the previous formatted text, so the extra input is dropped.
        if (isDeletion) {
            moveLeftAndRestoreCursorPosition()
        } else if (isInsertable()) {
            formatTextWithMask(copy)
        }
        setTextAndSelection()
        isFormatting = false
    }

    private fun formatTextWithMask(copy: Editable?) {
        // Runs while isFormatting is true, so the Editable edits made by removeNotNumbers neither
        // re-enter the watcher nor overwrite cursorPosition.
        isNeedToRemoveAllExceptNumbers(copy)
        var enteredData = copy.toString()
        enteredData = checkAndSetRequiredText(enteredData)
        // A character after a symbol position that is itself a symbol is blanked to '_', but only
        // while some '_' remains.
        hyphenPositions.forEach {
            if (it + 1 < enteredData.length)
                if (isInSymbols(enteredData[it + 1]))
                    if (enteredData.contains("_"))
                        enteredData = replaceCharByIndex(
                            enteredData,
                            it + 1, '_'
                        )
        }
        // Strips '$', spaces, underscores, '+' and parentheses, leaving the prefix, entered
        // characters and symbols such as '-' as the sequence to shift in.
        enteredData = enteredData.replace("[$ _+()]".toRegex(), "")
        if (hasMobileRequisite)
            enteredData = formattedForMobileRequisite(enteredData)
        // Text longer than the mask is handled as pasted text still carrying the mask's prefix.
        if (enteredData.length > mask.length)
            enteredData = removeMaskFromCopied(enteredData)
        moveRightAndSetRequiredPosition(enteredData)
    }

    private fun setTextAndSelection() {
        editText.setText(formattedToMask)
        editText.setSelection(cursorPosition)
    }

    private fun isNeedToRemoveAllExceptNumbers(copy: Editable?) {
        if (isSymbolsOnlyDigit)
            copy?.apply { removeNotNumbers(this) }
    }

    /**
     * Expects non-empty text.
     */
    private fun checkAndSetRequiredText(enteredData: String): String {
        var data = enteredData
        // A last character other than '_' was typed past the end; it is moved to
        // defaultCursorPosition and the tail becomes a space that the later strip removes.
        if (data[data.length - 1] != '_') {
            data = insertCharAtPosition(
                data = data,
                cursorPosition = defaultCursorPosition,
                enteredChar = data[data.length - 1]
            )
            data = replaceCharByIndex(data, data.length - 1, ' ')
        } else if (data[0] == '_') {
            // Текст очищается от служебных символов, символы маски вставляются заново
            data = data.replace("[$ -/_]".toRegex(), "")
            // The class [$ -/_] spans the range from space to '/', so '-', '+' and parentheses go
            // too; each mask symbol is then inserted one index after its own position, where that
            // index is inside the text.
            hyphenPositions.forEach {
                if (it + 1 < data.length)
                    data = insertCharAtPosition(
                        data = data,
                        cursorPosition = it + 1,
                        enteredChar = formattedToMask[it]
                    )

            }
        }
        return data
    }

    private fun moveRightAndSetRequiredPosition(enteredData: String) {
        // Only characters at or after defaultCursorPosition and within the mask's length are
        // shifted in; a '_' is shifted without advancing the cursor.
        enteredData.forEachIndexed { index, charAt ->
            //Проверка на то, что не находимся в другом месте, нежели правый конец

            if (index >= defaultCursorPosition && index < formattedToMask.length) {
                moveCursorToRequiredPosition()
                rightShift(charAt)
                if (charAt != '_') {
                    defaultCursorPosition = ++cursorPosition
                }
            }
        }
    }

    private fun moveLeftAndRestoreCursorPosition() {
        leftShift()
        defaultCursorPosition = cursorPosition
    }

    private fun restoreInitialState() {
        isFormatting = true
        cursorPosition = prefixEndIndex
        defaultCursorPosition = prefixEndIndex
        formatMask()
        editText.setText(formattedToMask)
        editText.setSelection(prefixEndIndex)
        isFormatting = false
    }

    private fun isInsertable(): Boolean {
        return formattedToMask.contains("_")
    }

    /**
     * Функция конвертации текущей позиции.
     * Исключает передачу курсора в зоне начальных символов
     * Если курсор стоит после первого пустого места - переносит его на это место
     **/
    private fun moveCursorToRequiredPosition() {

        // Example with prefixEndIndex 3 and "996 12_-___": the first '_' is at 6, so cursor 9
        // becomes 6, cursor 2 becomes 3, and cursor 5 stays.
        val requiredCursorPosition =
            if (formattedToMask.indexOf("_") < 0 || cursorPosition <= formattedToMask.indexOf("_")) {
                if (cursorPosition < prefixEndIndex) {
                    prefixEndIndex
                } else {
                    cursorPosition
                }
            } else {
                formattedToMask.indexOf("_")
            }
        cursorPosition = requiredCursorPosition
    }

    /**
     * Обратное смещение (удаление знака)
     */
    private fun leftShift() {
        moveCursorToRequiredPosition()
        // A deletion landing on a symbol steps back one so that a slot character is removed
        // instead.
        if (isInSymbols(mask[cursorPosition]))
            cursorPosition--

        var position = cursorPosition
        val lastPosition = formattedToMask.length
        // Example: mask "XX-XX", text "12-34", cursor 0 gives "23-4_"; each slot takes the next
        // slot's character, jumping over '-', and the last slot becomes '_'.
        while ((position in 0 until lastPosition)) {
            val nextPosition = position + 1
            when {
                nextPosition < lastPosition && isInSymbols(mask[nextPosition]) -> {
                    val positionAfter = position + 2
                    if (positionAfter < lastPosition) {
                        //The char after the symbol is moved to the current position
                        formattedToMask.setCharAt(position, formattedToMask[positionAfter])
                        position = positionAfter
                    } else {
                        //End of mask reached
                        formattedToMask.setCharAt(position, '_')
                        return
                    }
                }
                nextPosition < lastPosition -> {
                    formattedToMask.setCharAt(position, formattedToMask[nextPosition])
                    position = nextPosition
                }
                else -> {
                    formattedToMask.setCharAt(position, '_')
                    return
                }
            }
        }
    }

    /**
     * Добавление нового знака и сдвиг маски
     */
    private fun rightShift(enteredChar: Char) {
        // A cursor on a symbol moves past it, and the new cursorPosition persists for the caller.
        val positionInFormatted = if (isInSymbols(formattedToMask[cursorPosition])) {
            ++cursorPosition
        } else {
            cursorPosition
        }
        val lastPosition = formattedToMask.length
        var previousSymbol = formattedToMask[positionInFormatted]
        formattedToMask[positionInFormatted] = enteredChar
        var pos = positionInFormatted
        // Example: "12-3_" with cursor 1 and '9' gives "19-23"; displaced characters ripple right
        // over symbols and the last slot's character is dropped.
        while (pos < lastPosition) {
            ++pos
            if (pos == lastPosition)
                return
            if (!isInSymbols(formattedToMask[pos])) {
                val temp = formattedToMask[pos]
                formattedToMask[pos] = previousSymbol
                previousSymbol = temp
            }
        }
    }

    /*
    * Удаляет все символы, кроме цифр и '_', дополняя конец текста символом '_'
    * */
    private fun removeNotNumbers(text: Editable) {
        var index = 0
        // Each removed character is matched by an appended '_', so the length is kept and index
        // advances only past kept characters.
        while (index < text.length) {
            if (text[index].isDigit() || text[index] == '_') {
                ++index
            } else {
                text.replace(index, index + 1, "")
                text.append("_")
            }
        }
    }

    /**
     * Удаление префикса скопированной строки, если текст уже вписан в маску,
     * при вставке убирать число из маски, с которой скопирован текст
     */
    private fun removeMaskFromCopied(data: String): String {
        var normalizedString: String = data
        val numbers = StringBuilder()
        // Example: mask digits "996" and "996996555123456"; the text after the first "996" still
        // starts with "996", which is removed, and one "996" is prepended, giving "996555123456".
        for (i in 0 until mask.length) {
            if (mask[i].isDigit()) {
                numbers.append(mask[i])
            }
        }
        normalizedString = normalizedString.substringAfter(numbers.toString())
        normalizedString =
            normalizedString.removePrefix(numbers.toString())
        return numbers.toString() + normalizedString
    }

    /**
     * Для форматирования номеров начинающихся на 0
     */
    private fun formattedForMobileRequisite(requisite: String): String {
        var result = requisite
        // Needs text longer than prefixEndIndex; e.g. "9960555123456" becomes "996555123456".
        if (mask.startsWith("996") && requisite[prefixEndIndex] == '0') {
            result = requisite.removeRange(
                prefixEndIndex,
                prefixEndIndex + 1
            ).toString()
        }
        return result
    }

    private fun replaceCharByIndex(data: String, index: Int, char: Char): String {
        val charArray = data.toCharArray()
        charArray[index] = char
        return String(charArray)
    }

    private fun insertCharAtPosition(
        data: String,
        cursorPosition: Int,
        enteredChar: Char
    ): String {
        val before: String
        val after: String
        // A position at or before 0 prepends and drops the last character, keeping the length;
        // other positions lengthen the text by one.
        return if (cursorPosition <= 0) {
            after = data.substring(0, data.length - 1)
            enteredChar + after
        } else {
            before = data.substring(0, cursorPosition)
            after = data.substring(cursorPosition)
            before + enteredChar + after
        }
    }

    override fun beforeTextChanged(copy: CharSequence?, start: Int, count: Int, after: Int) {
        if (!isFormatting) {
            // after == 0 means the edit removes text without inserting any.
            isDeletion = after == 0
            cursorPosition = start
        }
    }

    override fun onTextChanged(copy: CharSequence?, start: Int, before: Int, count: Int) {
        // Not guarded by isFormatting, so validate also runs for the watcher's own rewrites.
        validate()
    }


    override fun isOnlyMaskVisible(): Boolean {
        return if (withoutMask) {
            editText.text.isEmpty()
        } else {
            formattedToMask.toString() == mask.replace('X', '_')
        }
    }

    override fun setClearFlag(isEnabled: Boolean) {
        // Acted on at the next afterTextChanged, which restores the empty mask and clears the
        // flag.
        isClearFlagEnabled = isEnabled
    }
}
