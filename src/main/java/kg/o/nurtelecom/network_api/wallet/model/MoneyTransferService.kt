package kg.o.nurtelecom.network_api.wallet.model

import android.content.Context
import core.model.Searchable
import java.io.Serializable
import org.parceler.Parcel

@Parcel
data class MoneyTransferService(
    var id: Int? = null,
    var name: String? = null,
    var image: String? = null,
    var agent: String? = null,
    var agentPaymentSystem: String? = null,
    var allowedCurrencies: String? = null,
) : Serializable, Searchable {

    /**
     * Expects a trailing ';': "USD;EUR;" gives [USD, EUR], but "USD;EUR" gives only [USD].
     */
    fun getAllowedCurrenciesList(): List<String>? =
        allowedCurrencies?.split(";")?.dropLast(1)?.map { it.trim() }

    /**
     * Searchable needs a non-null name, so null becomes an empty string.
     */
    override fun getServiceName(): String = name ?: ""

    override fun getServiceIcon(context: Context): String? = image


}
