/*
 * Hands the page the stored phone, token and TIN instead of the base class's empty strings, under
 * its own interface name. postMessage reads error.message from the page's JSON, returns it as a
 * RESULT_OK extra and finishes the activity. The preferences are null, so these values are empty,
 * until setActivityForJsBridge runs.
 */
package web_browser.utils

import android.app.Activity
import android.content.Intent
import org.json.JSONException
import org.json.JSONObject

class DataSenderWithPersonalInfo : ExternalVendorDataSender() {
    private val interfaceName = "MoyOAndroid"

    override fun getInterfaceName(): String {
        return interfaceName
    }

    override fun getMsisdn(): String {
        return appPreferences?.phone ?: ""
    }

    override fun getToken(): String {
        return appPreferences?.token ?: ""
    }

    override fun getUserTin(): String {
        return walletPreference?.userTin ?: ""
    }

    @Throws(JSONException::class)
    override fun postMessage(errorJson: String, symbol: String): Boolean {

        val jsonObj = JSONObject(errorJson)
        // A missing "error" key throws JSONException to the caller.
        val error = jsonObj["error"]
        val errorObj = error as JSONObject
        val errorMessage = errorObj["message"].toString()

        val returnIntent = Intent()
        returnIntent.putExtra(String::class.java.canonicalName, errorMessage)

        val activity = currentActivity
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()

        return errorJson.isNotEmpty()
    }
}
