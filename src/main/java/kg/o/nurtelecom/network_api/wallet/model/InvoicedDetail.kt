package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.parceler.Parcel

/**
 * `InvoicedDetail$$Parcelable` reads and writes these fields reflectively by name, so renames break
 * it.
 */
@Parcel
data class InvoicedDetail(
    var id: Long? = null,
    var name: String? = null,
    var amount: Int = 0,
    var count: String? = null,
    @SerializedName("image")
    var imgLink: String? = null) : Serializable
