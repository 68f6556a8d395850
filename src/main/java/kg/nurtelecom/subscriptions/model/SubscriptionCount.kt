/*
 * Holds two subscription counters, created and confirmed, read from the JSON keys
 * subscription_created and subscription_confirmed.
 */
package kg.nurtelecom.subscriptions.model

import com.google.gson.annotations.SerializedName

data class SubscriptionCount(
    @SerializedName("subscription_created") var created: Int? = 0,
    @SerializedName("subscription_confirmed") var confirmed: Int? = 0,
)
