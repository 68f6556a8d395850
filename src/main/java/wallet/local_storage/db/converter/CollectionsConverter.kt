package wallet.local_storage.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import wallet.model.CompositeRequsiteField
import wallet.model.PaymentSourceConfiguration
import wallet.model.ServiceCommission

/**
 * Lets Room keep list fields as JSON text columns by converting each supported list type to and
 * from a Gson string. Every reader passes a TypeToken subclass so the full generic element type
 * survives erasure and the list comes back with the declared element type.
 */
class CollectionsConverter {

    @TypeConverter
    fun fromListPaymentSourceConfigurationToJson(list: ArrayList<PaymentSourceConfiguration>?): String {
        // Gson writes a null list as the text "null", not as a null column.
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListPaymentSourceConfiguration(json: String?): ArrayList<PaymentSourceConfiguration> {
        return Gson().fromJson(json, object : TypeToken<ArrayList<PaymentSourceConfiguration>>() {}.type)
    }

    @TypeConverter
    fun fromListStringToJson(list: List<String>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListString(json: String?): List<String>? {
        // The nullable return lets a stored "null" text or a null column come back as null.
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun fromListCompositeFieldToJson(list: ArrayList<CompositeRequsiteField>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListCompositeField(json: String?): ArrayList<CompositeRequsiteField>? {
        return Gson().fromJson(json, object : TypeToken<ArrayList<CompositeRequsiteField>>() {}.type)
    }

    @TypeConverter
    fun fromListServiceCommissionToJson(list: ArrayList<ServiceCommission>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListServiceCommission(json: String?): ArrayList<ServiceCommission> {
        return Gson().fromJson(json, object : TypeToken<ArrayList<ServiceCommission>>() {}.type)
    }

    @TypeConverter
    fun fromListCharsToJson(list: ArrayList<Char>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListChar(json: String?): ArrayList<Char> {
        // Gson writes each Char as a one-character JSON string and reads it back the same way.
        return Gson().fromJson(json, object : TypeToken<ArrayList<Char>>() {}.type)
    }

    @TypeConverter
    fun fromListIntToJson(list: List<Int>?): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListInt(json: String?): List<Int>? {
        // The TypeToken makes Gson parse numbers as Int; reading into a raw list would give Double
        // values.
        return Gson().fromJson(json, object : TypeToken<List<Int>>() {}.type)
    }
}
