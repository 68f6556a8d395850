/*
 * Shows a numeric on-screen keyboard and turns each key press into an Android KeyEvent. The event
 * goes to the view set through setKeyEventListener or, if none is set, to the hosting Activity. A
 * switcher key toggles between digits and a caller-supplied symbol set. switchKeyBoard overwrites
 * labels and codes on fixed key indices and caches what it replaced, so the next toggle restores
 * those keys. setSpecialSymbols must supply at least one symbol before the switcher is pressed,
 * because switching reads specialSymbols[0].
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import extensions.drawable
import interfaces.KeyboardKeyEventListener
import kg.o.nurtelecom.ui_view.R

class NumberKeyboard : KeyboardView, KeyboardView.OnKeyboardActionListener,
    KeyboardKeyEventListener {

    /**
     * Flipped on each switcher press. onKey reads it to ignore digits, and onDraw reads it to grey
     * them out.
     */
    private var isSymbolKeyboard = false
    private var keyboardSwitcher: Keyboard.Key? = null
    private var targetView: View? = null
    /**
     * Holds the symbols to show on the next toggle. After each switch it is replaced by the labels
     * and codes just overwritten, so it alternates between the symbol set and the original keys.
     */
    private var specialSymbols = emptyList<Pair<CharSequence, Int>>()
    /**
     * When false, onKey drops every press, including the switcher.
     */
    var isInputEnabled = true

    companion object {
        val KEYCODE_CHANGE_KEYBOARD = -10

        // Key codes at or above this value are sent as (code % SHIFT_SWITCHER) with shift held
        val SHIFT_SWITCHER = 1000
    }

    /**
     * Used when keyCodeFromString can't resolve a character. Shifted entries add SHIFT_SWITCHER:
     * '!' is 1000 + KEYCODE_1 (8) = 1008, which is sent as KEYCODE_1 with shift held.
     */
    private val symbolsToKeyCode = mapOf(
        '#' to KeyEvent.KEYCODE_POUND,
        ',' to KeyEvent.KEYCODE_COMMA,
        '.' to KeyEvent.KEYCODE_PERIOD,
        ' ' to KeyEvent.KEYCODE_SPACE,
        '`' to KeyEvent.KEYCODE_GRAVE,
        '~' to SHIFT_SWITCHER + KeyEvent.KEYCODE_GRAVE,
        '-' to KeyEvent.KEYCODE_MINUS,
        '_' to SHIFT_SWITCHER + KeyEvent.KEYCODE_MINUS,
        '=' to KeyEvent.KEYCODE_EQUALS,
        '[' to KeyEvent.KEYCODE_LEFT_BRACKET,
        ']' to KeyEvent.KEYCODE_RIGHT_BRACKET,
        '\\' to KeyEvent.KEYCODE_BACKSLASH,
        ';' to KeyEvent.KEYCODE_SEMICOLON,
        '\'' to KeyEvent.KEYCODE_APOSTROPHE,
        '/' to KeyEvent.KEYCODE_SLASH,
        '@' to KeyEvent.KEYCODE_AT,
        '+' to KeyEvent.KEYCODE_PLUS,
        '(' to KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN,
        ')' to KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN,
        '*' to KeyEvent.KEYCODE_STAR,
        '!' to SHIFT_SWITCHER + KeyEvent.KEYCODE_1,
        '$' to SHIFT_SWITCHER + KeyEvent.KEYCODE_4,
        '%' to SHIFT_SWITCHER + KeyEvent.KEYCODE_5,
        '^' to SHIFT_SWITCHER + KeyEvent.KEYCODE_6,
        '&' to SHIFT_SWITCHER + KeyEvent.KEYCODE_7,
        '{' to SHIFT_SWITCHER + KeyEvent.KEYCODE_LEFT_BRACKET,
        '}' to SHIFT_SWITCHER + KeyEvent.KEYCODE_RIGHT_BRACKET,
        '?' to SHIFT_SWITCHER + KeyEvent.KEYCODE_SLASH,
        '<' to SHIFT_SWITCHER + KeyEvent.KEYCODE_COMMA,
        '>' to SHIFT_SWITCHER + KeyEvent.KEYCODE_PERIOD,
        ':' to SHIFT_SWITCHER + KeyEvent.KEYCODE_SEMICOLON,
        '|' to SHIFT_SWITCHER + KeyEvent.KEYCODE_BACKSLASH
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    private fun initView() {
        isPreviewEnabled = false
        onKeyboardActionListener = this
        val keyboard = Keyboard(context, R.xml.keyboard_number)
        this.keyboard = keyboard
        // The key at index 9 of this layout serves as the switcher that later receives
        // KEYCODE_CHANGE_KEYBOARD.
        keyboardSwitcher = keyboard.keys[9]
    }

    /**
     * The key indices that switchKeyBoard uses then refer to keys in the new layout.
     */
    fun changeKeyboardView(layout: Int) {
        this.keyboard = Keyboard(context, layout)
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray) {
        if (!isInputEnabled) return
        val time = System.currentTimeMillis()
        // Example: 1008 becomes key 8 with META_SHIFT_ON, while any code below 1000 passes through
        // unshifted.
        val key = if (primaryCode >= SHIFT_SWITCHER) primaryCode % SHIFT_SWITCHER else primaryCode
        val shiftPressed = if (primaryCode >= SHIFT_SWITCHER) KeyEvent.META_SHIFT_ON else 0
        // Only an ACTION_DOWN event is built; no matching ACTION_UP is sent.
        val keyEvent =
            KeyEvent(time, time, KeyEvent.ACTION_DOWN, key, 0, shiftPressed, 0, 0, 6)

        // KEYCODE_CHANGE_KEYBOARD is -10, so the key and shift values computed above go unused in
        // this branch.
        if (primaryCode == KEYCODE_CHANGE_KEYBOARD) {
            isSymbolKeyboard = !isSymbolKeyboard
            switchKeyBoard()
        } else {
            // Digit keys are disabled while the symbol keyboard is shown
            if (isSymbolKeyboard && shiftPressed == 0 && key in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9)
                return
            // The fallback casts context, so it needs the view to sit in an Activity.
            targetView?.dispatchKeyEvent(keyEvent) ?: (context as Activity).dispatchKeyEvent(
                keyEvent
            )
        }
    }

    /**
     * Key 10 gets specialSymbols[0], then keys 8 down to 0 take entries 1 onward until the list
     * runs out, so at most 10 symbols are placed. With [#, *, +], key 10 becomes '#', key 8 '*'
     * and key 7 '+'. The cache then holds the old keys in that same order, which is what lets the
     * next call restore them.
     */
    private fun switchKeyBoard() {
        val cachedSymbols = mutableListOf<Pair<CharSequence, Int>>()
        updateKey(
            key = keyboard.keys[10],
            keyLabel = specialSymbols[0].first,
            code = specialSymbols[0].second,
            prevSymbols = cachedSymbols
        )

        var count = 1
        for (i in 8 downTo 0) {
            if (count <= specialSymbols.size - 1)
                updateKey(
                    key = keyboard.keys[i],
                    keyLabel = specialSymbols[count].first,
                    code = specialSymbols[count].second,
                    prevSymbols = cachedSymbols
                )
            else break

            count++
        }
        invalidateAllKeys()
        specialSymbols = cachedSymbols
        // When digits return, the switcher shows the first three cached labels joined by ", ",
        // such as "#, *, +", as a preview of the symbols.
        if (isSymbolKeyboard) updateChangeKeyboardKey(keyLabel = "123", isOn = true)
        else updateChangeKeyboardKey(
            keyLabel = cachedSymbols.map { it.first }.take(3).joinToString(),
            isOn = false
        )
    }

    private fun updateKey(
        key: Keyboard.Key?,
        keyLabel: CharSequence,
        code: Int,
        prevSymbols: MutableList<Pair<CharSequence, Int>>? = null
    ) {
        key?.apply {
            // The old label and first code are recorded before they are overwritten, but only when
            // a cache list is passed in.
            prevSymbols?.add(Pair(label, codes.first()))
            label = keyLabel
            codes = intArrayOf(code)
        }
    }

    private fun updateChangeKeyboardKey(keyLabel: String, isOn: Boolean) {
        updateKey(
            key = keyboardSwitcher,
            keyLabel = keyLabel,
            code = KEYCODE_CHANGE_KEYBOARD
        )
        keyboardSwitcher?.apply {
            // Sticky with on set makes the switcher render as toggled while symbols are shown.
            sticky = true
            on = isOn
            invalidate()
        }
    }

    fun setSpecialSymbols(symbols: Set<Char>) {
        // An empty set leaves the previous symbols and switcher untouched.
        if (symbols.isEmpty()) return

        specialSymbols = symbols
            .map { Pair(it.toString(), mapSymbolToKeyCode(it)) }
            .toList()

        // With exactly one symbol, the switcher itself becomes that symbol's key and emits its
        // code instead of KEYCODE_CHANGE_KEYBOARD, so no toggling happens.
        if (specialSymbols.size == 1) updateKey(
            key = keyboardSwitcher,
            keyLabel = specialSymbols[0].first,
            code = specialSymbols[0].second
        )
        else {
            updateChangeKeyboardKey(keyLabel = symbols.take(3).joinToString(), isOn = false)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isSymbolKeyboard) {
            // The regex must match the whole label, so only single-digit labels get the disabled
            // background drawn over them.
            keyboard.keys?.filter { it?.label?.matches(Regex("[0-9]")) == true }
                ?.forEach { key ->
                    changeKeyBackground(
                        canvas!!,
                        key,
                        R.drawable.keyboard_disabled_key
                    )
                }
        }
    }

    private fun changeKeyBackground(canvas: Canvas, key: Keyboard.Key, bgrId: Int) {
        val background = context.drawable(bgrId)
        // If the drawable resolves to null, nothing is drawn.
        background?.apply {
            setBounds(key.x, key.y, key.x + key.width, key.y + key.height)
            draw(canvas)
        }
    }

    override fun setKeyEventListener(view: View) {
        targetView = view
    }

    /**
     * The name lookup resolves digits and letters, for example '5' to KEYCODE_5. Other characters
     * fall back to the table, and -1 is returned if neither resolves.
     */
    private fun mapSymbolToKeyCode(symbol: Char) =
        KeyEvent.keyCodeFromString("KEYCODE_${symbol}").takeIf { it != KeyEvent.KEYCODE_UNKNOWN }
            ?: symbolsToKeyCode[symbol] ?: -1

    /**
     * The remaining listener callbacks do nothing; only onKey acts on input.
     */
    override fun onPress(primaryCode: Int) {}
    override fun onRelease(primaryCode: Int) {}
    override fun onText(text: CharSequence?) {}
    override fun swipeLeft() {}
    override fun swipeRight() {}
    override fun swipeDown() {}
    override fun swipeUp() {}
}
