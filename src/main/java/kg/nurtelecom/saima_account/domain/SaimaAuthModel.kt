/*
 * Carries ban, msisdn and locale; serialize turns them into a JSON string with Gson.
 */
package kg.nurtelecom.saima_account.domain

import com.google.gson.Gson

class SaimaAuthModel(val ban: String, val msisdn: String, val locale: String) {
    fun serialize(): String {
        return Gson().toJson(this)
    }
}
