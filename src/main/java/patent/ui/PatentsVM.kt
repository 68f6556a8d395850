/*
 * A view model for a patent flow that loads patents, regions, districts and activity types from
 * the repository into LiveData and records the user's picks. It gathers those picks into a shared
 * Requisite, which it then submits to create a patent. A separate request built from the chosen
 * dates prolongs an existing patent. Each request shows loading, is added to the base disposable,
 * and hides loading when it terminates. Failures go to handleError, which turns them into a
 * PatentEvent. pin must be set before fetchPatents runs, or the non-null assertion throws.
 */
package patent.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.UserNotTaxPayerException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.patent.R
import patent.network.model.ActivityType
import patent.network.model.District
import patent.network.model.Patent
import patent.network.model.PatentEvent
import patent.network.model.Region
import patent.network.model.Requisite
import patent.repository.PatentsRepository
import patent.utils.PatentAnalyticsEvents
import patent.utils.PatentEventType
import storage.prefs.AppPreferences
import view.bottom_sheets.Option

class PatentsVM @Inject constructor(
    private val repository: PatentsRepository,
    private val resources: Resources,
    val prefs: AppPreferences,
    private val analytics: AnalyticsSender
) : BaseVM<PatentEvent>() {

    var pin: String? = null
    var fullName: String? = null
    var email: String? = null
    var serviceId: Long = 0

    /**
     * The Z is a quoted literal, not a zone pattern, so dates are written in the formatter's
     * default time zone with a fixed trailing Z.
     */
    private val dateFormatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

    /**
     * Built at construction from the stored phone, so prefs.phone must already hold at least
     * twelve characters, or getFormattedPhoneNumber throws.
     */
    var requisite =
        Requisite(phone = getFormattedPhoneNumber())

    var region = MutableLiveData<Region>(null)
    var district = MutableLiveData<District>(null)
    var activityType = MutableLiveData<ActivityType?>(null)
    var daysCount = MutableLiveData<Int?>(null)
    var dateFrom = MutableLiveData<Calendar?>(null)

    var formattedActivityTypeName = ""

    private val _patents = MutableLiveData<List<Patent>>()
    val patents: MutableLiveData<List<Patent>>
        get() = _patents

    private val _regions = MutableLiveData<List<Region>>(null)
    val regions: MutableLiveData<List<Region>>
        get() = _regions

    private val _districts = MutableLiveData<List<District>>(null)
    val districts: MutableLiveData<List<District>>
        get() = _districts

    private var activityTypesList = listOf<ActivityType>()

    private val _activityTypes = MutableLiveData<List<ActivityType>>(null)
    val activityTypes: MutableLiveData<List<ActivityType>>
        get() = _activityTypes

    private val _patent = MutableLiveData<Patent>(null)
    val patent: MutableLiveData<Patent>
        get() = _patent

    fun fetchPatents() {
        // Patents are fetched only while the cached list is null or empty. A non-empty result is
        // reused on later calls, and an empty one triggers a new request.
        if (_patents.value.isNullOrEmpty()) {
            showLoading()
            disposable.add(
                repository.fetchPatents(pin!!)
                    .doOnTerminate { hideLoading() }
                    .subscribe({ _patents.value = it }, ::handleError)
            )
        }
    }

    fun fetchRegions() {
        if (_regions.value.isNullOrEmpty()) {
            showLoading()
            disposable.add(
                repository.fetchRegions()
                    .doOnTerminate { hideLoading() }
                    .subscribe({ _regions.value = it }, ::handleError)
            )
        }
    }

    fun fetchDistricts(regionId: Long) {
        // Clearing first keeps observers from showing the previous region's districts while the
        // new request is in flight.
        _districts.value = null
        showLoading()
        disposable.add(
            repository.fetchDistricts(regionId)
                .doOnTerminate { hideLoading() }
                .subscribe({ _districts.value = it }, ::handleError)
        )
    }

    /**
     * Filters only the already loaded districts and returns null if none are loaded.
     */
    fun getDistrictsByParentId(parentId: Long) = _districts.value?.filter { it.parentId == parentId }

    fun fetchActivityTypes(districtCode: String) {
        _activityTypes.value = null
        showLoading()
        disposable.add(
            repository.fetchActivityTypes(districtCode)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { result ->
                        activityTypesList = result.sortedBy { it.name }
                        _activityTypes.value = activityTypesList
                    },
                    ::handleError
                )
        )
    }

    fun fetchPaymentCode(patent: Patent) {
        showLoading()
        disposable.add(
            repository.fetchPaymentCode(patent.id)
                .doOnTerminate { hideLoading() }
                .subscribe({ patentWithPayCode ->
                    if (!patentWithPayCode.isNullOrEmpty()){
                        _patent.value = patent.copy(paymentCode = patentWithPayCode)
                    }
                }, ::handleError)
        )
    }

    fun getActivityTypesByParentId(parentId: Long) {
        // Filters the full master list rather than the displayed one, so repeated calls never
        // narrow each other.
        _activityTypes.value = activityTypesList.filter { it.parentId == parentId }
    }

    fun filterActivityTypes(query: String) {
        _activityTypes.value =
            activityTypesList.filter { it.name.contains(query, ignoreCase = true) }
    }


    fun onSelection(option: Option<*>) {
        when (val type = option.type) {
            is Region -> {
                region.value = type
                resetDistrict()
            }
            is District -> {
                district.value = type
                resetActivityType()
            }
            is ActivityType -> activityType.value = type
        }
    }

    fun createPatent() {
        showLoading()
        disposable.add(
            repository.createPatent(requisite)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        // The created patent goes out as an event before the calculation analytics
                        // event is logged.
                        triggerEvent(PatentEvent.PatentCreated(it))
                        analytics.logEvent(PatentAnalyticsEvents(PatentEventType.PATENT_CALCULATION))
                    },
                    ::handleError
                )
        )
    }

    fun prolongatePatent(id: Long) {
        // Uses a local Requisite, so the shared requisite filled for creation is left untouched.
        // dateFrom must be set, or the non-null assertion throws.
        val requisite = Requisite(
            id = id,
            dateFrom = dateFormatter.format(dateFrom.value?.time!!),
            daysCount = daysCount.value
        )

        showLoading()
        disposable.add(
            repository.patentProlongate(requisite)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    triggerEvent(PatentEvent.PatentCreated(it))
                    analytics.logEvent(PatentAnalyticsEvents(PatentEventType.PATENT_PROLONG))
                }, ::handleError)
        )
    }

    fun setDaysCount(count: Int) {
        daysCount.value = count
    }

    fun resetRegion() {
        region.value = null
    }

    fun resetDistrict() {
        district.value = null
    }

    fun resetActivityType() {
        activityType.value = null
    }

    val regionId get() = region.value?.id

    val districtId get() = district.value?.id

    val activityTypeId get() = activityType.value?.id

    fun setMainRequisite(email:String){
        requisite.pin = pin
        requisite.email = email
    }
    fun setAdditionalRequisite(objectName: String, objectAddress: String) {
        // Copies the current selections, so a missing selection stores null.
        requisite.districtId = district.value?.id
        requisite.activityType = activityType.value?.id
        requisite.objectName = objectName
        requisite.objectAddress = objectAddress
    }

    fun setPatentDuration() {
        // Same precondition as prolongation: dateFrom must be chosen first. For example, a
        // Calendar set to noon on some day becomes "yyyy-MM-ddT12:00:00.000Z".
        requisite.dateFrom = dateFormatter.format(dateFrom.value?.time!!)
        requisite.daysCount = daysCount.value
    }

    fun setFormattedActivityTypeName(activityTypes: List<ActivityType>) {
        // Reset first so repeated calls do not append to old text. Each name ends with a newline,
        // so names A and B give "A\nB\n".
        formattedActivityTypeName = ""
        activityTypes.forEach {
            formattedActivityTypeName += "${it.name}\n"
        }
    }

    // Formats the stored phone digits as +XXX-XXX-XXX-XXX
    private fun getFormattedPhoneNumber() = with(prefs.phone.iterator()) {
        "+${next(3)}-${next(3)}-${next(3)}-${next(3)}"
    }

    /**
     * Reads exactly count characters. It throws NoSuchElementException if the iterator runs out,
     * so the phone "123456789012" gives "+123-456-789-012".
     */
    private fun CharIterator.next(count: Int) = with(StringBuilder()) {
        repeat(count) { append(nextChar()) }
        this.toString()
    }

    private fun handleError(exception: Throwable) {
        hideLoading()
        // A UserNotTaxPayerException maps to its own event. Any other failure becomes a
        // notification with the localized unexpected-error text.
        event.value = when (exception) {
            is UserNotTaxPayerException -> PatentEvent.UserNotTaxPayer
            else -> PatentEvent.Notification(resources.getString(R.string.unexpected_error))
        }
    }

}
