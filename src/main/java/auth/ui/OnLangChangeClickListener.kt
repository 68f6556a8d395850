/*
 * Contract for opening the language chooser, implemented by AuthActivity.
 */
package auth.ui

interface OnLangChangeClickListener {
    fun showLanguageDialog()
}
