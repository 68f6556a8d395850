/*
 * Serializable code/value pair with an optional nested child field; Gson reads the value from
 * either a value or name key.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CodeValue(
    val code: String? = null,
    @SerializedName(value = "value", alternate = ["name"])
    val value: String? = null,
    @SerializedName(value = "child")
    val subField: CompositeRequsiteField? = null
) : Serializable
