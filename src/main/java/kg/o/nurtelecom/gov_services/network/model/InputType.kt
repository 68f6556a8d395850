/*
 * Lists the two input kinds a field can declare, matched to Gson names.
 */
package kg.o.nurtelecom.gov_services.network.model

import com.google.gson.annotations.SerializedName

enum class InputType {
    @SerializedName("NUMBER")
    NUMBER,
    @SerializedName("TEXT")
    TEXT
}
