/*
 * Stores Balance and BankCard each as a Gson JSON string in one column. A null object is written
 * as an empty string. Reading hands the string to Gson with a TypeToken naming the target class,
 * and Gson returns null for a null input.
 */
package storage.database.wallet.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import storage.database.wallet.model.Balance
import storage.database.wallet.model.BankCard

class ModelConverter {

    @TypeConverter
    fun fromBalanceToJson(balance: Balance?): String {
        return balance?.let { Gson().toJson(balance) } ?: ""
    }

    @TypeConverter
    fun fromJsonToBalance(json: String?): Balance? {
        return Gson().fromJson<Balance>(json, object : TypeToken<Balance>() {}.type)
    }

    @TypeConverter
    fun fromBankCardToJson(bankCard: BankCard?): String {
        return bankCard?.let { Gson().toJson(bankCard) } ?: ""
    }

    @TypeConverter
    fun fromJsonToBankCard(json: String?): BankCard? {
        return Gson().fromJson<BankCard>(json, object : TypeToken<BankCard>() {}.type)
    }
}
