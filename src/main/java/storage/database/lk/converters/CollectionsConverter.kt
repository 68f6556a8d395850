/*
 * Stores list-typed entity fields as JSON text through Gson, with one to-JSON and one from-JSON
 * method per element type, and Room selects the pair matching a field's declared list type. Each
 * call builds a new Gson, and a null list is written as the text null, which reads back as null.
 */
package storage.database.lk.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import storage.database.lk.model.CategoryTariff
import storage.database.lk.model.PackageLeftover
import storage.database.lk.model.PostpaidGroupMember
import storage.database.lk.model.ServiceCategory
import storage.database.lk.model.TariffDetail
import storage.database.lk.model.Ussd

class CollectionsConverter {
    @TypeConverter
    fun fromListTariffDetailToJson(list: List<TariffDetail>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListTariffDetail(json: String?): List<TariffDetail>? {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds TariffDetail objects instead of untyped maps.
        return Gson().fromJson<List<TariffDetail>>(json, object : TypeToken<List<TariffDetail>>() {

        }.type)
    }

    @TypeConverter
    fun fromListCategoryTariffToJson(list: List<CategoryTariff>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListCategoryTariff(json: String?): List<CategoryTariff>? {
        return Gson().fromJson<List<CategoryTariff>>(json, object : TypeToken<List<CategoryTariff>>() {

        }.type)
    }

    @TypeConverter
    fun fromListServiceCategoryToJson(list: List<ServiceCategory>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListServiceCategory(json: String?): List<ServiceCategory>? {
        return Gson().fromJson<List<ServiceCategory>>(json, object : TypeToken<List<ServiceCategory>>() {

        }.type)
    }

    @TypeConverter
    fun fromListIntToJson(list: List<Int>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListInt(json: String?): List<Int>? {
        // Without the typed token Gson would decode numbers as Double; with it the JSON [1,2]
        // comes back as a List<Int> holding 1 and 2.
        return Gson().fromJson<List<Int>>(json, object : TypeToken<List<Int>>() {

        }.type)
    }

    @TypeConverter
    fun fromListLongToJson(list: List<Long>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListLong(json: String?): List<Long>? {
        return Gson().fromJson<List<Long>>(json, object : TypeToken<List<Long>>() {

        }.type)
    }

    @TypeConverter
    fun fromListPackageLeftoverToJson(list: List<PackageLeftover>?): String {
        // Dates inside PackageLeftover are written with this pattern, so the reader below must use
        // the identical pattern or stored rows fail to parse; unlike the other writers this one
        // declares a non-null String return.
        return GsonBuilder()
            .setDateFormat("MMM dd, yyyy HH:mm:ss")
            .create()
            .toJson(list)
    }

    @TypeConverter
    fun fromJsonToListPackageLeftover(json: String?): List<PackageLeftover>? {
        return GsonBuilder()
            .setDateFormat("MMM dd, yyyy HH:mm:ss")
            .create()
            .fromJson<List<PackageLeftover>>(json, object : TypeToken<List<PackageLeftover>>() {

        }.type)
    }

    /**
     * Any List<String> column goes through this pair, not only tariff tags, since Room matches
     * converters on type alone.
     */
    @TypeConverter
    fun fromListTagsTariffToJson(list: List<String>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListTagsTariff(json: String?): List<String>? {
        return Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {

        }.type)
    }

    @TypeConverter
    fun fromListUssdToJson(list: List<Ussd>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListUssd(json: String?): List<Ussd>? {
        return Gson().fromJson<List<Ussd>>(json, object : TypeToken<List<Ussd>>() {

        }.type)
    }


    @TypeConverter
    fun fromListPostpaidGroupMemberToJson(list: List<PostpaidGroupMember>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToListPostpaidGroupMember(json: String?): List<PostpaidGroupMember>? {
        return Gson().fromJson<List<PostpaidGroupMember>>(json, object : TypeToken<List<PostpaidGroupMember>>() {

        }.type)
    }

}
