package kg.nurtelecom.subscriptions.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults apply only when built in Kotlin. Gson creates this without running the constructor, so
 * keys missing from the JSON stay null, even for the non-null id.
 */
data class Subscription(
    var id: String,
    var img: String? = "",
    var title: String? = "",
    var requisite: String? = "",
    var status: Status? = Status.NEW,
    @SerializedName("subscribed_payment_source") var paymentId: Int? = 1,
    @SerializedName("can_edit")var canEdit: Boolean = true,
    var type: String? = "",
    val serviceId: Int?,
    @SerializedName("type_info")val service: Service?,
) : Serializable{
    // Falls back to the id of the attached service; yields "null" when neither is set.
    fun getServiceId(): String = serviceId?.let { return it.toString() } ?: service?.id.toString()

}
