/*
 * Number kinds read by Gson, each bound to its exact JSON string through @SerializedName.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName

enum class MsisdnType {
    @SerializedName("HEAD_NUMBER")
    HEAD_NUMBER,
    @SerializedName("ROUTER")
    ROUTER,
    @SerializedName("CHILD_NUMBER")
    CHILD_NUMBER

}
