/*
 * Serializable service description for Gson. The JSON keys desc and img fill description and
 * imgLink, and the other fields match by name.
 */
package kg.nurtelecom.subscriptions.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Service(
    var id: Long = 0,
    var title: String = "",
    @SerializedName("desc")
    var description: String? = "",
    @SerializedName("detailedDescription")
    var detailedDescription: String? = "",
    @SerializedName("img")
    var imgLink: String? = "",
) : Serializable
