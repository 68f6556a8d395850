/*
 * Returning true from onBackPressed tells WelradexActivity the press was consumed.
 */
package welradex.chat.ui

interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
