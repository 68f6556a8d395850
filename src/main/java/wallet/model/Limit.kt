/*
 * Optional one-time and monthly spend limits, mapped from JSON and parcelable with Parceler.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Limit(@SerializedName("onetime_payment_limit") var onetimeLimit: Int? = null,
                 @SerializedName("monthly_spend_limit") var monthlyLimit: Int? = null)
