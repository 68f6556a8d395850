/*
 * Wraps the hint list that the server returns under the JSON key result.
 */
package onboarding.model

import com.google.gson.annotations.SerializedName

data class OnboardingHintNetworkModel(
    @SerializedName("result")
    val list: List<OnboardingHint>
)
