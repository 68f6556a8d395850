/*
 * Serializes single model objects, plus a list of AdditionalMobileIcon, to JSON text with Gson and
 * back. TypeToken subclasses carry the target type, and ProfileInfo goes through a Gson configured
 * with a fixed date pattern.
 */
package storage.database.lk.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import storage.database.lk.model.AdditionalMobileIcon
import storage.database.lk.model.CategoryTariff
import storage.database.lk.model.Link
import storage.database.lk.model.ProfileInfo

class ModelConverter {

    @TypeConverter
    fun fromCategoryTariffToJson(tariff: CategoryTariff?): String? {
        return Gson().toJson(tariff)
    }

    @TypeConverter
    fun fromJsonToCategoryTariff(json: String?): CategoryTariff? {
        return Gson().fromJson<CategoryTariff>(json, object : TypeToken<CategoryTariff>() {

        }.type)
    }

    @TypeConverter
    fun fromLinkToJson(link: Link?): String? {
        return Gson().toJson(link)
    }

    @TypeConverter
    fun fromJsonToLink(json: String?): Link? {
        return Gson().fromJson<Link>(json, object : TypeToken<Link>() {

        }.type)
    }

    @TypeConverter
    fun fromProfileInfoToJson(profileInfo: ProfileInfo?): String {
        // Reader and writer share this date pattern, so changing it on one side makes stored
        // ProfileInfo dates unreadable; a null profile is written as the text null, which the
        // reader turns back into null.
        return GsonBuilder()
            .setDateFormat("MMM dd, yyyy HH:mm:ss")
            .create()
            .toJson(profileInfo)
    }

    @TypeConverter
    fun fromJsonToProfileInfo(json: String?): ProfileInfo? {
        return GsonBuilder()
            .setDateFormat("MMM dd, yyyy HH:mm:ss")
            .create()
            .fromJson<ProfileInfo>(json, object : TypeToken<ProfileInfo>() {

        }.type)
    }


    /**
     * Room pairs this with the writer below through the List<AdditionalMobileIcon> type, so the
     * order of methods in the class does not matter.
     */
    @TypeConverter
    fun fromJsonToAdditionalMobileIcons(json: String?): List<AdditionalMobileIcon>? {
        return Gson().fromJson<List<AdditionalMobileIcon>>(
            json, object : TypeToken<List<AdditionalMobileIcon>>() {

        }.type
        )
    }

    @TypeConverter
    fun fromAdditionalMobileIconsToJson(detail: List<AdditionalMobileIcon>?): String? {
        return Gson().toJson(detail)
    }
}
