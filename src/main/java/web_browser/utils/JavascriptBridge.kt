/*
 * Joins every page-facing bridge with activity binding and its registration name.
 */
package web_browser.utils

import android.app.Activity

interface JavascriptBridge : NavigatorJsBridge, UserDataJsBridge, AppSettingsJsBridge, ShareJSBridge, ExternalVendorJSBridge {

    fun setActivityForJsBridge(activity: Activity)

    fun getInterfaceName(): String
}
