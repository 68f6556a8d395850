/*
 * Holds the hint-display record that OnboardingRepositoryImpl turns into JSON with Gson and sends
 * as the hintDisplayModel form field.
 */
package onboarding.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class HintDisplayModel(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("lkDeviceType")
    val lkDeviceType: String
) {
    fun toJson(): String = Gson().toJson(this)
}
