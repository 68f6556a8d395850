/*
 * Lists the value kinds a composite field can have, each read by Gson from the same uppercase
 * string.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

enum class CompositeFieldType {
    @SerializedName("LIST")
    LIST,
    @SerializedName("STRING")
    STRING,
    @SerializedName("FLOAT")
    FLOAT,
    @SerializedName("NUMERIC")
    NUMERIC
}
