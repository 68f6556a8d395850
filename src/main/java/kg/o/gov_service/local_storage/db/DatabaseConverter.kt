/*
 * Room type converters that turn status enums into their int value and back, and serialize
 * GovService lists and input-field info to JSON strings with Gson. Room picks a converter by
 * matching parameter and return types, so each to-column function needs a matching from-column
 * pair.
 */
package kg.o.gov_service.local_storage.db

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kg.o.nurtelecom.network_api.moy_o.model.GovService
import kg.o.nurtelecom.network_api.moy_o.model.GovServiceInputFieldInfo
import kg.o.nurtelecom.network_api.moy_o.model.GovServiceStatus
import kg.o.nurtelecom.network_api.moy_o.model.RequestedGovServiceStatus

class DatabaseConverter {
    @TypeConverter
    fun fromValueToRequestedGovServiceStatus(value: Int): RequestedGovServiceStatus? {
        if (value == RequestedGovServiceStatus.NEW.value)
            return RequestedGovServiceStatus.NEW
        if (value == RequestedGovServiceStatus.ACCEPTED.value)
            return RequestedGovServiceStatus.ACCEPTED
        if (value == RequestedGovServiceStatus.PROCESSING.value)
            return RequestedGovServiceStatus.PROCESSING
        if (value == RequestedGovServiceStatus.DONE.value)
            return RequestedGovServiceStatus.DONE
        if (value == RequestedGovServiceStatus.REJECTED.value)
            return RequestedGovServiceStatus.REJECTED
        if (value == RequestedGovServiceStatus.REFUSED.value)
            return RequestedGovServiceStatus.REFUSED
        if (value == RequestedGovServiceStatus.WAITING_FOR_PAYMENT.value)
            return RequestedGovServiceStatus.WAITING_FOR_PAYMENT
        if (value == RequestedGovServiceStatus.ERROR.value)
            return RequestedGovServiceStatus.ERROR
        return null
    }

    @TypeConverter
    fun fromGovServiceStatusToValue(type: GovServiceStatus?): Int? {
        return type?.value
    }

    @TypeConverter
    fun fromValueToGovServiceStatus(value: Int): GovServiceStatus? {
        if (value == GovServiceStatus.READY.value)
            return GovServiceStatus.READY
        if (value == GovServiceStatus.DEVELOPING.value)
            return GovServiceStatus.DEVELOPING
        return null
    }

    @TypeConverter
    fun fromPaymentTypeToValue(type: RequestedGovServiceStatus?): Int? {
        return type?.value
    }

    @TypeConverter
    fun fromGovServiceListToJson(list: List<GovService>?): String? {
        // Gson writes a null list as the text null, which the reverse converter reads back as
        // null.
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToGovServiceList(json: String?): List<GovService>? {
        // The anonymous TypeToken subclass keeps the element type, so items come back as
        // GovService objects instead of generic maps. A null json returns null.
        return Gson().fromJson(json, object : TypeToken<List<GovService>>() {}.type)
    }

    @TypeConverter
    fun fromGovServiceInputFieldInfoToJson(inputFieldsInfo: GovServiceInputFieldInfo?): String? {
        return Gson().toJson(inputFieldsInfo)
    }

    @TypeConverter
    fun fromJsonToGovServiceInputFieldInfo(json: String?): GovServiceInputFieldInfo? {
        return Gson().fromJson(json, object : TypeToken<GovServiceInputFieldInfo>() {}.type)
    }
}
