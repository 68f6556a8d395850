/*
 * Loads a requested car-check document by its id, turns its loosely typed JSON into a CarCheckInfo
 * plus a list of label and value pairs, and reports the outcome as events. bindRequestedService
 * starts the work. fetchDocumentData passes parseJsonObject and errorHandler to CallbackWrapper
 * along with serverErrorHandler. parseJsonObject fills the shared carCheckInfo in place and sends
 * that same instance in the fetched event.
 */
package kg.o.gov_service.ui.car_check

import android.content.res.Resources

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import core.base.BaseVM
import core.exception.DocumentNotFoundException
import core.exception.InvalidParametersException
import core.network.CallbackWrapper

import java.util.regex.Pattern

import javax.inject.Inject

import kg.o.gov_service.R
import kg.o.gov_service.model.GovServicesEvent
import kg.o.gov_service.repo.GovServiceRepository
import kg.o.nurtelecom.network_api.moy_o.model.CarCheck
import kg.o.nurtelecom.network_api.moy_o.model.CarCheckInfo
import kg.o.nurtelecom.network_api.moy_o.model.FinesInfo
import kg.o.nurtelecom.network_api.moy_o.model.OwnersPeriod
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService
import kg.o.nurtelecom.network_api.moy_o.model.RequestedServiceInfo

class CarCheckVM @Inject constructor(private val repo: GovServiceRepository,
                                     private val resources: Resources
) : BaseVM<GovServicesEvent>(){

    var requestedService: RequestedService? = null
    var check: CarCheck = CarCheck()
    /**
     * This one instance is reused, so each parse overwrites the fields set by the one before.
     */
    var carCheckInfo = CarCheckInfo()
    /**
     * Each lookup runs only when its id is non-null, so either one, both or neither may start.
     */
    fun bindRequestedService(requestedService: RequestedService){
            this.requestedService = requestedService
            this.requestedService?.id?.let {
                this.fetchDocumentData(it)
            }
            this.requestedService?.serviceId?.let { service ->
                fetchServiceId(service)
            }
    }
    private fun fetchServiceId(id: Long) {
        repo.fetchServiceFromDbById(id)
    }

    private fun fetchDocumentData(documentId: Long) {
        // Loading is shown before the request. doOnTerminate hides it whether the stream completes
        // or fails.
        this.showLoading()
        val disposable = repo.fetchRequestedServiceResult(documentId)
            .doOnTerminate {
                this.hideLoading()
            }
            .subscribeWith(object : CallbackWrapper<RequestedServiceInfo>(this.serverErrorHandler, ::parseJsonObject, ::errorHandler) {

            })
        // The subscription is kept in the shared disposable container instead of being dropped.
        this.disposable.add(disposable)
    }

    fun parseJsonObject(requestedData: RequestedServiceInfo) {
        val list = mutableListOf<Pair<String,String>>()
        val fields = requestedData.fields
        val translations = requestedData.translations
        // When "car" is missing or JSON null, Gson returns null here, and that null leads to the
        // error event below.
        val car = Gson().fromJson(fields?.get("car"), CarCheck::class.java)
        // getAsJsonObject casts, so "violations" must be a JSON object or absent.
        val violations = parseJsonObjectOrArray(fields?.getAsJsonObject("violations"),
            "protocols"
        )
        val arestExists = Gson().fromJson(fields?.get("arestExists"), Boolean::class.java)
        // The owners period is parsed only when the key exists; otherwise it stays null.
        val ownersPeriod = fields?.get("ownersPeriod")?.let { parseOwnersPeriod(it,fields) }
        getLinkFromJson(fields, translations, list)
        carCheckInfo.carCheck = car
        carCheckInfo.arestExists = arestExists
        carCheckInfo.protocols = violations
        carCheckInfo.ownersPeriod = ownersPeriod
        // Only the car decides success. Violations, arrest flag and owners period may still be
        // null in a fetched result.
        if (car == null) {
            event.value = GovServicesEvent.CarCheckInfoError()
        }
        else {
            event.value = GovServicesEvent.CarCheckInfoFetched(carCheckInfo, list)
        }
    }
    private fun getLinkFromJson(
        fields: JsonObject?,
        translations: JsonObject?,
        list: MutableList<Pair<String, String>>
    ) {
        // Only primitive fields with a value go into the list, so nested values such as car or violations are
        // skipped. A key is shown by its translation when one exists.
        fields?.keySet()?.forEach {
            val value = fields.get(it)
            if (value.isJsonPrimitive){
                val k = if (translations?.has(it) == true){translations.get(it).asString} else {it}
                // For example, "2021-03-05T10:20:30" becomes "2021-03-05".
                val v = value.getJsonValuesAsString()
                v?.let { list.add(Pair(k, it)) }
            }
        }
    }
    /*
    парсим protocols в список даже если приходит не в виде списка а в виде одного объекта,
    если поля нет то отдаем пустой список
    */
    private fun parseJsonObjectOrArray(value: JsonObject?, inputValue: String): List<FinesInfo>?{
        // An absent "violations" object gives null here, while an object without the key gives the
        // empty list.
        return value?.let { obj ->
            obj.get(inputValue)?.let { if (it.isJsonArray)
                Gson().fromJson<List<FinesInfo>>(it, object : TypeToken<List<FinesInfo>>() {}.type)
            else listOf<FinesInfo>(Gson().fromJson(it,FinesInfo::class.java))
            } ?: emptyList()
        }
    }
    /*
    если строка - дата со временем, отдаем только часть до T, иначе отдаем строку как есть
    */
    private fun JsonElement.getJsonValuesAsString(): String?{
        return if (isDate(this.asString)) this.asString?.split("T")?.firstOrNull() else this.asString
    }
    private fun isDate(label: String?) : Boolean{
        // matches needs the whole string to fit, so "2021-03-05T10:20:30.000" or a value with a
        // zone suffix is kept unchanged.
        return Pattern.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}",label)
    }
    private fun parseOwnersPeriod( json: JsonElement,fields: JsonObject?): List<OwnersPeriod>{
        return if (json.isJsonArray){
            Gson().fromJson<List<OwnersPeriod>>(json,object: TypeToken<List<OwnersPeriod>>(){}.type)
        }
        else listOf(Gson().fromJson(fields?.get("ownersPeriod"),OwnersPeriod::class.java))
    }

    /**
     * Both known exceptions show their own message, which `!!` requires to be non-null. Any other
     * error shows the generic server error string.
     */
    internal fun errorHandler(error: Throwable) {
        when (error) {
            is DocumentNotFoundException -> event.value = GovServicesEvent.Notification(error.message!!)
            is InvalidParametersException -> event.value = GovServicesEvent.Notification(error.message!!)
            else -> event.value = GovServicesEvent.Notification(resources.getString(R.string.error_server_unknown))
        }
    }
}
