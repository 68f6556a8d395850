/*
 * Gson maps the JSON key originalAmount onto amount. Every default is null, which supplies the
 * no-argument constructor that the Parcelable wrapper calls before setting fields by name.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.parceler.Parcel

@Parcel
data class MoneyTransfersRequisite(
        @SerializedName("transferCode")
        var transferCode: String? = null,
        @SerializedName("paymentSystemId")
        var paymentSystemId: Int? = null,
        @SerializedName("originalAmount")
        var amount: Double? = null,
        @SerializedName("currency")
        var currency: String? = null,
        @SerializedName("msisdn")
        var msisdn: String? = null) : Serializable
