/*
 * Room type converters that store a PaymentNotification column as Gson JSON text and parse it back
 * when the row is read.
 */
package kg.nurtelecom.saima_account.db.type_converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kg.nurtelecom.saima_account.domain.PaymentNotification

class SaimaTypeConverters {

    @TypeConverter
    fun fromPaymentNotificationToJson(model: PaymentNotification?): String {
        // A null model is written as the text "null", and the reverse converter turns that text
        // back into null.
        return Gson().toJson(model)

    }

    @TypeConverter
    fun fromJsonToCategoryTariff(json: String?): PaymentNotification? {
        return Gson().fromJson(json, object : TypeToken<PaymentNotification>() {}.type)

    }
}
