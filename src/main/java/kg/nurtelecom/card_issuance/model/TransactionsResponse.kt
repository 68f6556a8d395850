/*
 * Wraps the Gson-parsed list of transactions under the transactions key.
 */
package kg.nurtelecom.card_issuance.model

import com.google.gson.annotations.SerializedName

data class TransactionsResponse(

    @SerializedName("transactions")
    val transactions: List<Transaction>,
)
