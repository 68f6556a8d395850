/*
 * Lets Room keep each of a set of model objects in one text column by turning it into JSON with
 * Gson and parsing it back. Every model type has a matching pair: a write converter that
 * serializes the object, and a read converter that parses the stored text into the same class. The
 * converters hold no state and build a fresh Gson on each call, so they can run in any order. Each
 * pair must stay a true inverse, because rows already on disk are read back with the current read
 * side.
 */
package wallet.local_storage.db.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kg.o.nurtelecom.network_api.location.models.Area
import kg.o.nurtelecom.network_api.location.models.City
import kg.o.nurtelecom.network_api.location.models.PassportAddress
import kg.o.nurtelecom.network_api.location.models.Region
import kg.o.nurtelecom.network_api.moy_o.model.CategoryColor
import kg.o.nurtelecom.network_api.moy_o.model.ContactInfo
import kg.o.nurtelecom.network_api.moy_o.model.Contacts
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.network_api.moy_o.model.Location
import kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory
import kg.o.nurtelecom.network_api.moy_o.model.PlaceSubCategory
import kg.o.nurtelecom.network_api.moy_o.model.TerminalInfo
import kg.o.nurtelecom.network_api.moy_o.model.Position
import kg.o.nurtelecom.network_api.moy_o.model.WorkTime

import wallet.model.AutoPaymentConfig
import wallet.model.InputInfo
import wallet.model.PassportInfo
import wallet.model.Service
import wallet.model.ServicePaymentInfo
import wallet.model.SmartCategoryConfig

/**
 * Has no fields and no constructor parameters, so Room can build it on its own.
 */
class ModelConverter {
    /**
     * Gson writes a null Emoji as the four-character text null rather than returning a null
     * reference, so the caller gets a string either way.
     */
    @TypeConverter
    fun fromEmojiToJson(emoji: Emoji?): String? {
        return Gson().toJson(emoji)
    }

    @TypeConverter
    fun fromJsonToEmoji(json: String?): Emoji? {
        // Gson returns null for a null or empty json string. The anonymous TypeToken subclass
        // carries Emoji? as the target type, while the converters from the PassportAddress pair
        // onward pass the class object instead.
        return Gson().fromJson(json, object : TypeToken<Emoji?>() {}.type)
    }

    @TypeConverter
    fun fromDiscountCardProviderToJson(discountCardProvider: DiscountCardProvider?): String? {
        return Gson().toJson(discountCardProvider)
    }

    @TypeConverter
    fun fromJsonToDiscountCardProvider(json: String?): DiscountCardProvider? {
        return Gson().fromJson(json, object : TypeToken<DiscountCardProvider?>() {}.type)
    }


    /**
     * The JSON is a copy of the Service at write time, so later changes to the Service table do
     * not reach text already stored here.
     */
    @TypeConverter
    fun fromServiceToJson(service: Service?): String? {
        return Gson().toJson(service)
    }

    @TypeConverter
    fun fromJsonToService(json: String?): Service? {
        return Gson().fromJson(json, object : TypeToken<Service?>() {}.type)
    }


    @TypeConverter
    fun fromInputInfoToJson(inputInfo: InputInfo?): String? {
        return Gson().toJson(inputInfo)
    }

    @TypeConverter
    fun fromJsonToInputInfo(json: String?): InputInfo? {
        return Gson().fromJson(json, object : TypeToken<InputInfo?>() {}.type)
    }


    /**
     * Gson names JSON keys after the model's fields unless the model says otherwise. Renaming a
     * field in PassportAddress therefore leaves already-stored rows with keys that no longer
     * match, and that field is left unset when those rows are read.
     */
    @TypeConverter
    fun fromPassportAddressToJson(address: PassportAddress?): String? {
        return Gson().toJson(address)
    }
    /**
     * Read side of the PassportAddress pair, parsing the stored text back into that class.
     */
    @TypeConverter
    fun fromPassportAddressInfo(json: String?): PassportAddress? {
        return Gson().fromJson(json, PassportAddress::class.java)

    }


    @TypeConverter
    fun fromPassportInfoToJson(info: PassportInfo?): String? {
        return Gson().toJson(info)
    }

    @TypeConverter
    fun fromJsonToPassportInfo(json: String?): PassportInfo? {
        return Gson().fromJson(json,PassportInfo::class.java)
    }


    @TypeConverter
    fun fromRegionToJson(region: Region?): String? {
        return Gson().toJson(region)
    }

    @TypeConverter
    fun fromJsonToRegion(json: String?): Region? {
        return Gson().fromJson(json, Region::class.java)
    }
    @TypeConverter
    fun fromAreaToJson(area: Area?): String? {
        return Gson().toJson(area)
    }
    @TypeConverter
    fun fromJsonToArea(json: String?): Area? {
        return Gson().fromJson(json, Area::class.java)
    }
    @TypeConverter
    fun fromCityToJson(city: City?): String? {
        return Gson().toJson(city)
    }
    @TypeConverter
    fun fromJsonToCity(json: String?): City? {
        return Gson().fromJson(json, City::class.java)
    }



    /**
     * PlaceDao also reads PlaceCategory as a table of its own; a category serialized here is a
     * separate copy that writes to that table do not update.
     */
    @TypeConverter
    fun fromPlaceCategoryToJson(category: PlaceCategory?): String? {
        return Gson().toJson(category)
    }
    @TypeConverter
    fun fromJsonToPlaceCategory(json: String?): PlaceCategory? {
        return Gson().fromJson(json, PlaceCategory::class.java)
    }
    @TypeConverter
    fun fromPlaceSubCategoryToJson(subCategory: PlaceSubCategory?): String? {
        return Gson().toJson(subCategory)
    }
    @TypeConverter
    fun fromJsonToPlaceSubCategory(json: String?): PlaceSubCategory? {
        return Gson().fromJson(json, PlaceSubCategory::class.java)
    }



    @TypeConverter
    fun fromPositionToJson(position: Position?): String?{
        return Gson().toJson(position)
    }

    @TypeConverter
    fun fromJsonToPosition(json: String?): Position?{
        return Gson().fromJson(json, Position::class.java)
    }


    @TypeConverter
    fun fromContactsToJson(contacts: Contacts?): String?{
        return Gson().toJson(contacts)
    }
    @TypeConverter
    fun fromJsonToContacts(json: String?): Contacts?{
        return Gson().fromJson(json, Contacts::class.java)
    }



    @TypeConverter
    fun fromWorkTimeToJson(workTime: WorkTime?): String?{
        return Gson().toJson(workTime)
    }
    @TypeConverter
    fun fromJsonToWorkTime(json: String?): WorkTime?{
        return Gson().fromJson(json, WorkTime::class.java)
    }

    @TypeConverter
    fun fromCategoryColorToJson(categoryColor: CategoryColor?): String?{
        return Gson().toJson(categoryColor)
    }
    @TypeConverter
    fun fromJsonToCategoryColor(json: String?): CategoryColor?{
        return Gson().fromJson(json, CategoryColor::class.java)
    }




    /**
     * A stored string that is not valid JSON for AutoPaymentConfig makes Gson throw
     * JsonSyntaxException rather than return null, so a bad value fails the whole read.
     */
    @TypeConverter
    fun fromAutoPaymentConfigToJson(config: AutoPaymentConfig?): String?{
        return Gson().toJson(config)
    }

    @TypeConverter
    fun fromJsonToAutoPaymentConfig(json: String?): AutoPaymentConfig?{
        return Gson().fromJson(json, AutoPaymentConfig::class.java)
    }



    @TypeConverter
    fun fromContactInfoToJson(contacts: ContactInfo?): String?{
        return Gson().toJson(contacts)
    }
    @TypeConverter
    fun fromJsonToContactInfo(json: String?): ContactInfo?{
        return Gson().fromJson(json, ContactInfo::class.java)
    }



    @TypeConverter
    fun fromLocationToJson(location : Location): String?{
        return Gson().toJson(location)
    }
    @TypeConverter
    fun fromJsonToLocation(json: String?): Location?{
        return Gson().fromJson(json, Location::class.java)
    }



    @TypeConverter
    fun fromServicePaymentInfoToJson(servicePaymentInfo: ServicePaymentInfo?): String?{
        return Gson().toJson(servicePaymentInfo)
    }
    @TypeConverter
    fun fromJsonToServicePaymentInfo(json: String?): ServicePaymentInfo?{
        return Gson().fromJson(json, ServicePaymentInfo::class.java)
    }

    @TypeConverter
    fun fromSmartCategoryConfigToJson(config: SmartCategoryConfig?): String? {
        return Gson().toJson(config)
    }

    @TypeConverter
    fun fromJsonToSmartCategoryConfig(json: String?): SmartCategoryConfig? {
        return Gson().fromJson(json, SmartCategoryConfig::class.java)
    }

    /**
     * Like every pair above, both directions must change together if TerminalInfo's JSON form
     * changes.
     */
    @TypeConverter
    fun fromTerminalInfoToJson(info: TerminalInfo?): String? {
        return Gson().toJson(info)
    }

    @TypeConverter
    fun fromJsonToTerminalInfo(json: String?): TerminalInfo? {
        return Gson().fromJson(json, TerminalInfo::class.java)
    }
}
