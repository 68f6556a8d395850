/*
 * Input field kinds, which Gson matches against the exact uppercase names NUMBER and TEXT.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

enum class InputType {
    @SerializedName("NUMBER")
    NUMBER,

    @SerializedName("TEXT")
    TEXT
}
