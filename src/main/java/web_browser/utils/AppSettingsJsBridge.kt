/*
 * Theme and locale queries for the page; isLightTheme stays Kotlin-only.
 */
package web_browser.utils

import android.webkit.JavascriptInterface

interface AppSettingsJsBridge {

    @JavascriptInterface
    fun isThemeLight(): String

    @JavascriptInterface
    fun getLocale(): String

    fun isLightTheme(): Boolean
}
