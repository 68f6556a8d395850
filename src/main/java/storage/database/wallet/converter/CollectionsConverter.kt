/*
 * Lets Room store a List<BalanceSource> column as one Gson JSON string. The TypeToken keeps the
 * element type, so reading rebuilds BalanceSource objects rather than generic maps.
 */
package storage.database.wallet.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import storage.database.wallet.model.BalanceSource

class CollectionsConverter {

    @TypeConverter
    fun fromListPaymentSourceToJson(list: List<BalanceSource>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListPaymentSource(json: String?): List<BalanceSource>? {
        val listType = object : TypeToken<List<BalanceSource>>() {}.type
        return Gson().fromJson(json, listType)
    }

}
