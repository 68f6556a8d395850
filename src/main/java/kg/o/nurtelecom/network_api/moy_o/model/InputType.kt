/*
 * Kinds of input; Gson maps the JSON value BOOLEAN to CHECKBOX.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

enum class InputType{
    TEXT,
    NUMBER,
    DATE,
    @SerializedName("BOOLEAN") CHECKBOX,
    DEFAULT
}
