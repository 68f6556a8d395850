/*
 * Input settings for a smart category: hints, an input mask, a default service id and whether
 * identification is needed.
 */
package wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmartCategoryConfig(
        @SerializedName("input_hint") var inputHint: String? = null,
        var hint: String? = null,
        var mask: String,
        @SerializedName("default_service_id") var defaultService: String? = null,
        @SerializedName("need_identify") var identify: Boolean? = null
) : Serializable {
    /**
     * A mask counts as empty only when it is "" or a lone "*"; for example, "**" returns false.
     */
    fun isMaskEmpty(): Boolean {
        return mask.isEmpty() || mask == "*"
    }
}
