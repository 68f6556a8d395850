/*
 * Gson reads each constant from the exact string in its SerializedName, independent of the Kotlin
 * constant name.
 */
package kg.nurtelecom.subscriptions.model

import com.google.gson.annotations.SerializedName

/**
 * Model for subscriptions status
 */
enum class Status {
    @SerializedName("NEW")
    NEW,

    @SerializedName("CONFIRMED")
    CONFIRMED,

    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,

    @SerializedName("REJECTED")
    REJECTED,

    @SerializedName("EXPIRED")
    EXPIRED,
}
