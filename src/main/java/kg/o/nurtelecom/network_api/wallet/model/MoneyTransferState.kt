/*
 * Names the states a money transfer can be in; each @SerializedName gives Gson the JSON string for
 * a constant, here identical to the constant's own name.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

enum class MoneyTransferState {
    @SerializedName("TRANSFER_CREATED")
    TRANSFER_CREATED,

    @SerializedName("CREATE_DENIED")
    CREATE_DENIED,

    @SerializedName("PROCESSING")
    PROCESSING,

    @SerializedName("MONEY_ARRIVED")
    MONEY_ARRIVED,

    @SerializedName("TRANSFER_IN_PROGRESS")
    TRANSFER_IN_PROGRESS,

    @SerializedName("MONEY_RECEIVED")
    MONEY_RECEIVED,

    @SerializedName("TRANSFER_DENIED")
    TRANSFER_DENIED,
}
