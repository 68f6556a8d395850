/*
 * Holds two commission parts, which Gson maps from commission and payment_commission. Both default
 * to 0.0.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.parceler.Parcel

@Parcel
data class Commission(
        @SerializedName("commission") var serviceCommission: Double = 0.0,
        @SerializedName("payment_commission") var paymentSourceCommission: Double = 0.0
) : Serializable {

    /**
     * The total is the sum of both parts. For example, a service commission of 10.0 plus a
     * payment-source commission of 2.5 gives 12.5.
     */
    fun getCommission(): Double = serviceCommission + paymentSourceCommission
}
