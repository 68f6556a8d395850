/*
 * Describes a money-transfer service that is stored as a Room entity, passed as a Parcel or
 * Serializable, and searched by name and icon through Searchable.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import core.model.Searchable
import java.io.Serializable
import org.parceler.Parcel

@Parcel
@Entity
data class MoneyTransferService(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "title")
    var name: String? = null,
    var image: String? = null,
    var agent: String? = null,
    var agentPaymentSystem: String? = null,
    var allowedCurrencies: String? = null,
    var availabilityGroupId: Int = -1,
    var isAvailable: Boolean = true,
    var hasMoneyTransferServiceAccessGroup: Int? = null,
) : Serializable, Searchable {

    /**
     * Splits on ';' and always discards the last piece, e.g. "KGS; USD;" gives [KGS, USD]; a null
     * field gives null.
     */
    fun getAllowedCurrenciesList(): List<String>? =
        allowedCurrencies?.split(";")?.dropLast(1)?.map { it.trim() }

    /**
     * A null name is searched as the empty string.
     */
    override fun getServiceName(): String = name ?: ""

    override fun getServiceIcon(context: Context): String? = image


}
