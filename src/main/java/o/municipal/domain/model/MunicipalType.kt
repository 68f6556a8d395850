/*
 * Lists the service kinds, and each constant's value and Gson name match its own name.
 */
package o.municipal.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class MunicipalType(val value: String) : Serializable {

    @SerializedName("GAZPROM")
    GAZPROM("GAZPROM"),
    @SerializedName("CAR")
    CAR("CAR")
}
