/*
 * Describes one field of a composite requisite. Gson reads notRequired from the "dataFromProfile"
 * key, and reads values from either "values" or "taxFieldValueDtoList".
 */
package wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import testing.OpenForTesting

@OpenForTesting
data class CompositeRequsiteField(
    val code: String? = null,
    val fieldType: CompositeFieldType? = null,
    val name: String? = null,
    val description: String? = null,
    val priority: Int? = null,
    @SerializedName("dataFromProfile") val notRequired: Boolean = false,
    @SerializedName("values", alternate = ["taxFieldValueDtoList"]) var values: List<CodeValue>? = null
) : Serializable
