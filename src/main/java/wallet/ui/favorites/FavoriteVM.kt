/*
 * Holds the state of one favorite-payment flow and turns user input into favorites stored through
 * FavoritesRepository. A caller first sets service, directly, through bind, or through
 * identifyServiceByRequisite after fetchServicesByCategory. Then checkRequisite has the server
 * validate the requisite and, on success, stores mainRequisite and sets requisiteValidation to
 * VALID; addToFavorite refuses to insert until that state is VALID. Asynchronous results reach the
 * UI as values written to event, to searchResults or to paymentSources, with loading shown before
 * each server request and hidden when it terminates. The public mutable fields are shared state
 * read by many methods, so getMainField, createFavoriteObject and getTransactionConfig depend on
 * what earlier calls have set.
 */
package wallet.ui.favorites

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonParser

import core.ServiceIds
import core.base.BaseVM
import core.exception.ApiException
import core.extension.safeToDouble
import core.utils.ValidatorHelper

import io.reactivex.disposables.Disposable

import java.util.Calendar

import javax.inject.Inject

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.network_api.wallet.model.Config
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionType
import kg.o.nurtelecom.wallet.R

import storage.extension.defaultSubscribe
import storage.extension.parsePhoneNumber
import storage.prefs.AppPreferences
import storage.repo.BalanceSourceRepo

import wallet.model.AutoPayType
import wallet.model.AutoPaymentConfig
import wallet.model.CompositeRequisiteResult
import wallet.model.CompositeRequsiteField
import wallet.model.Event
import wallet.model.Favorite
import wallet.model.FavoriteEvent
import wallet.model.FavoriteVersion
import wallet.model.InputType
import wallet.model.MobileOperator
import wallet.model.PaymentEvent
import wallet.model.PaymentSourceConfiguration
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.model.Validation
import wallet.model.WalletAnalyticsEvent
import wallet.model.WalletEvents
import wallet.repository.FavoritesRepository
import wallet.repository.PaymentRepo
import wallet.repository.ServiceAvailabilityRepository
import wallet.repository.ServiceRepository

/**
 * Extends BaseVM<Event>, whose event, disposable, showLoading, hideLoading and triggerEvent are
 * used throughout; Android resources supply the warning and notification texts.
 */
class FavoriteVM @Inject constructor(
    private val paymentRepo: PaymentRepo,
    private val favoritesRepository: FavoritesRepository,
    private val serviceAvailabilityRepository: ServiceAvailabilityRepository,
    private val serviceRepository: ServiceRepository,
    private val balanceSourceRepo: BalanceSourceRepo,
    val appPrefs: AppPreferences,
    private val resources: Resources,
    private val analytics: AnalyticsSender
) : BaseVM<Event>() {

    /**
     * Set here by a successful check in callRequisiteValidationApi; getMainField,
     * fetchPaymentSourceConfigurations and isAutoTopupService read it.
     */
    var mainRequisite: String? = null
    /**
     * Remembers the last formatted requisite the server rejected, so checkRequisite can report it
     * invalid again without a new request; a successful check clears it. Example: once "555123456"
     * is rejected, entering it again yields RequisiteInvalid at once.
     */
    private var lastEnteredInvalidRequisite: String? = null
    var service: Service? = null
    var favorite: Favorite? = null
    /**
     * Built by updateFavorite from a copy of favorite, so favorite itself is not reassigned there.
     */
    var changedFav: Favorite? = null
    var category: ServiceCategory? = null
    var subCategory: SubCategory? = null
    var services: List<Service>? = null
    var transactionInfo: TransactionInfo? = null

    /**
     * Starts as ON_PROCESS and returns to it before each validation request; addToFavorite
     * proceeds only when it is VALID.
     */
    var requisiteValidation = Validation.ON_PROCESS

    var autoPaymentConfig: AutoPaymentConfig? = null
    var changesStatus: Int = 1
    /**
     * Separate from disposable so that a new search cancels only the previous search.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Also added to disposable; kept here so a new validation can cancel only the previous one.
     */
    private var validationDisposable: Disposable? = null
    /**
     * Receives each result list of searchInFavorite.
     */
    val searchResults = MutableLiveData<List<*>>()
    var shouldRetrieveContactName: Boolean = false

    /**
     * Composite requisite values: resultString is sent with validation, stored as additionalField,
     * and serves as the main field for services whose requisite has no main field.
     */
    var additionalFields: CompositeRequisiteResult? = null

    /**
     * Fallback requisite read by getMainField and getRequisiteForComposite when mainRequisite or
     * the transaction's requisite is null.
     */
    var autoTopUpRequisite: String? = null

    var isPaymentMethodSelected = false
    var paymentSources: List<PaymentSource> = emptyList()

    var isDateSelected = false

    /**
     * Uses category when it is set, otherwise subCategory, whose missing id falls back to 0. The
     * resulting list is what identifyServiceByRequisite searches.
     */
    fun fetchServicesByCategory() {
        services = if (category != null) {
            serviceRepository.fetchServiceByCategoryId(category?.id ?: 0)
        } else {
            serviceRepository.fetchServiceBySubCategoryId(subCategory?.id ?: 0)
        }
    }

    /**
     * Category wins over subCategory when both are set; the result is null when neither gives a
     * value.
     */
    fun getCategoryIcon() = category?.imgLink ?: subCategory?.imgLink

    fun getCategoryMask() = category?.getSmartCategoryMask() ?: subCategory?.getSmartSubCategoryMask()

    fun getPhoneNumber() = appPrefs.phone

    fun fetchFavorites() = favoritesRepository.fetchFavoritesFromDbAsLiveData()

    fun bind(favorite: Favorite) {
        this.favorite = favorite
        service = favorite.service
    }

    /**
     * A mask of "*" and a missing mask both become an empty string; any other mask is returned
     * unchanged.
     */
    fun getServiceInputMask(): String {
        val mask = service?.inputInfo?.mask
        return if (mask == "*") "" else mask ?: ""
    }

    fun isServiceWithoutRequisite() = service?.withoutRequisite ?: false

    fun getOwnPhone(): String? {
        return appPrefs.phone.parsePhoneNumber
    }

    fun getFavoriteById(id: Long): Favorite? {
        return favoritesRepository.getFavoriteById(id)
    }

    /**
     * Prefers the bound favorite's service id over service; mainRequisite is still null if no
     * requisite has been validated yet.
     */
    fun fetchPaymentSourceConfigurations(): List<PaymentSourceConfiguration> {
        val serviceId = favorite?.serviceId ?: service?.id
        return serviceRepository.fetchPaymentSourceConfigurations(mainRequisite, serviceId)
    }

    /**
     * A false result becomes a failure notification and an error goes to handleError;
     * doOnTerminate hides loading on both paths. The removed name falls back to an empty string.
     */
    fun deleteFavorite() {
        showLoading()
        disposable.add(
            favoritesRepository.deleteFavoritesFromServer(favorite)
                .doOnTerminate { hideLoading() }
                .subscribe({ success ->
                    event.value = if (success) {
                        FavoriteEvent.FavoriteRemoved(favorite?.name ?: "")
                    } else {
                        Event.Notification(resources.getString(R.string.fail_on_fav_delete))
                    }
                }, ::handleError)
        )
    }

    fun updateFavorite(favoriteTitle: String, amount: Double?) {
        showLoading()
        // If favorite is null, changedFav is null and null is passed to updateFavorite.
        changedFav = favorite?.copy()?.also {
            it.amount = amount
            it.name = favoriteTitle
            it.autoPaymentConfig = autoPaymentConfig
        }
        disposable.add(
            favoritesRepository.updateFavorite(changedFav)
                .doOnTerminate { hideLoading() }
                .subscribe({ success ->
                    event.value = if (success) {
                        FavoriteEvent.ChangesSaved(
                            resources.getString(R.string.success_on_fav_edit), amount
                        )
                    } else {
                        Event.Notification(resources.getString(R.string.fail_on_fav_edit))
                    }
                }, ::handleError)
        )
    }


    fun updateFavorites(favorites: List<Favorite>) {
        showLoading()
        disposable.add(
            favoritesRepository.updateFavorites(favorites)
                .doOnTerminate { hideLoading() }
                .subscribe({
                }, ::handleError)
        )
    }

    fun fetchTopTenServices() = serviceRepository.fetchTopService(10)

    fun isServiceAvailable(serviceId: Long?): Boolean {
        return serviceAvailabilityRepository.checkServiceAvailability(serviceId)
    }

    /**
     * Checks run in order and stop at the first failure, each emitting its own event: missing main
     * field, existing favorite for the same requisite and service, blank requisite name, invalid
     * auto-payment amount, then a requisite not marked VALID. An empty requisite skips the first
     * two checks, but then passes the name check only when a composite service gets a non-empty
     * compositeRequisiteFullName, since formatting "" gives "".
     */
    fun addToFavorite(
        title: String?,
        requisite: String,
        amount: String?,
        compositeRequisiteFullName: String?
    ) {
        if (requisite.isNotEmpty()) {
            // The duplicate check compares the main field with '+', spaces and parentheses
            // stripped, e.g. "+996 (555) 12 34" becomes "99655512 34" minus the space,
            // "9965551234". Without a main field the requisite is reported invalid.
            val favReq = getMainField()?.clearRequisiteFormat() ?: run {
                event.value = getInvalidRequisiteEvent()
                return
            }

            // Requires service to be set; the duplicate lookup uses its id together with the
            // stripped main field.
            if (isFavoriteExists(favReq, service!!.id)) {
                event.value = FavoriteEvent.ExistingRequisite
                return
            }
        }
        // For composite services a non-empty full name from the caller is kept as given; otherwise
        // the raw requisite goes through formatRequisite.
        val requisiteName = if (service?.isContainCompositeRequisite() == true) {
            if (compositeRequisiteFullName.isNullOrEmpty()) formatRequisite(requisite) else compositeRequisiteFullName
        } else {
            formatRequisite(requisite)
        }

        if (!validateRequisite(requisiteName)) return
        if (!isAmountValid(amount)) return
        // Returns without any event, so a caller must run checkRequisite first and wait for
        // RequisiteChecked.
        if (requisiteValidation != Validation.VALID) return

        showLoading()
        val favorite = createFavoriteObject(title, requisiteName, amount, autoPaymentConfig)

        disposable.add(
            favoritesRepository.insertFavorite(favorite)
                .doOnTerminate { hideLoading() }
                .subscribe({ success ->
                    if (success) {
                        // Analytics are logged only for a successful insert.
                        analytics.logEvent(WalletAnalyticsEvent(WalletEvents.ADD_FAVORITE_PAYMENT))
                    }
                    event.value = if (success) {
                        FavoriteEvent.CreatedSuccesfully
                    } else {
                        Event.Notification(resources.getString(R.string.fail_on_fav_edit))
                    }
                }, ::handleError)
        )
    }

    /**
     * Replaces favorite with the new object and carries over only the previous emoji, so one
     * chosen through setNewEmoji before saving is kept. Requires service, a non-null main field
     * and a non-null subtitle. The requisite parameter only feeds the subtitle; the stored
     * requisite comes from getMainField. A null amount is stored as 0.0.
     */
    fun createFavoriteObject(
        title: String?,
        requisite: String?,
        amount: String?,
        autoPaymentConfig: AutoPaymentConfig?
    ): Favorite {
        favorite = Favorite(
            service = service,
            serviceId = service?.id!!,
            requisite = getMainField()!!,
            amount = amount?.safeToDouble() ?: 0.0,
            name = if (title.isNullOrEmpty()) getFormattedServiceTitle() else title,
            autoPaymentConfig = autoPaymentConfig,
            version = FavoriteVersion.USER_FAV,
            additionalField = getAdditionalFieldsResultString(),
            favSubtitle = getFavSubtitle(requisite)!!,
            emoji = favorite?.emoji
        )
        return favorite!!
    }

    /**
     * Titles shorter than 32 characters are kept; longer ones are cut to their first 31, so a
     * 40-character title and a 32-character title both become 31 characters.
     */
    private fun getFormattedServiceTitle() = service!!.title.takeIf { name ->
        name.length < 32
    } ?: service!!.title.substring(0, 31)

    private fun isFavoriteExists(requisite: String, serviceId: Long): Boolean =
        favoritesRepository.isFavoriteExists(requisite, serviceId)

    /**
     * For a null or blank value, emits InvalidTitle whose empty-field warning is built around the
     * title hint text.
     */
    fun validateRequisite(requisite: String?): Boolean {
        if (requisite.isNullOrBlank()) {
            event.value = FavoriteEvent.InvalidTitle(
                resources.getString(
                    R.string.warning_field_empty,
                    resources.getString(R.string.hint_fav_title)
                )
            )
            return false
        }
        return true
    }

    /**
     * Without a service the requisite is not formatted and is reported invalid at once; a value
     * equal to the last rejected one is also reported without a request.
     */
    fun checkRequisite(requisite: String) {
        val formattedRequisite = if (service == null) requisite else formatRequisite(requisite)

        if (service == null || lastEnteredInvalidRequisite == formattedRequisite) {
            event.value = PaymentEvent.RequisiteInvalid()
            return
        }

        callRequisiteValidationApi(formattedRequisite)
    }

    /**
     * When the result is present, the requisite becomes mainRequisite, the state becomes VALID and
     * RequisiteChecked carries the full name; otherwise the requisite is remembered as rejected
     * and RequisiteInvalid carries the server message. On the error path only an ApiException with
     * code 306 records the rejection, while any error sets INVALID before handleError runs.
     */
    private fun callRequisiteValidationApi(formattedRequisite: String) {
        showLoading()
        // Disposes only an earlier validation request. Pending delete, update or insert requests
        // still deliver their results.
        validationDisposable?.dispose()
        // Reset before the request so addToFavorite cannot pass on an earlier VALID state while
        // this check is in flight.
        requisiteValidation = Validation.ON_PROCESS

        disposable.add(
            paymentRepo.checkRequisiteValidity(
                service!!, formattedRequisite, additionalFields?.resultString
            )
                .doOnTerminate { hideLoading() }
                .subscribe({ result ->
                    if (result?.present == true) {
                        lastEnteredInvalidRequisite = null
                        requisiteValidation = Validation.VALID
                        mainRequisite = formattedRequisite
                        // Both branches evaluate to an event, which the let below assigns to event
                        // once.
                        FavoriteEvent.RequisiteChecked(result.fullName)
                    } else {
                        lastEnteredInvalidRequisite = formattedRequisite
                        getInvalidRequisiteEvent(result?.message)
                    }.let {
                        event.value = it
                    }
                }, { error ->
                    if ((error as? ApiException)?.code == 306) {
                        lastEnteredInvalidRequisite = formattedRequisite
                    }
                    requisiteValidation = Validation.INVALID
                    handleError(error)
                }).also { validationDisposable = it }
        )
    }

    /**
     * Requires service. Mobile operator services get the requisite parsed as a phone number, JSON
     * strings are returned unchanged, and anything else loses '+', whitespace and parentheses,
     * e.g. "(312) 45 67" becomes "3124567".
     */
    fun formatRequisite(requisite: String) = if (MobileOperator.isOperator(service!!.id)) {
        requisite.parsePhoneNumber
    } else if (!ValidatorHelper.isJsonString(requisite)) {
        requisite.clearRequisiteFormat()
    } else {
        requisite
    }

    /**
     * Callers that build this event also set the state to INVALID, which blocks addToFavorite
     * until a later successful check.
     */
    private fun getInvalidRequisiteEvent(serverWarningText: String? = null): Event {
        requisiteValidation = Validation.INVALID
        return PaymentEvent.RequisiteInvalid(serverWarningText)
    }

    private fun isAutoPaymentSelected() = autoPaymentConfig?.type == AutoPayType.PAYMENT

    /**
     * '&&' binds tighter than '||'. AUTO_TOP_UP_SERVICE counts only when the requisite equals the
     * user's own phone, but any non-null autoTopUpRequisite counts for any service.
     */
    fun isAutoTopupService(): Boolean {
        return service?.id == ServiceIds.AUTO_TOP_UP_SERVICE && mainRequisite == getOwnPhone()
                || autoTopUpRequisite != null
    }

    /**
     * Checks only when the auto-payment type is PAYMENT; otherwise any amount passes. An amount
     * reading as 0.0 gets the auto-pay warning. With no service limits the range is 0 to 15 000,
     * so 20 000 fails with a warning naming both limits.
     */
    fun isAmountValid(amount: String?): Boolean {
        if (!isAutoPaymentSelected()) return true

        return when {
            amount.safeToDouble() == 0.0 -> {
                event.value = FavoriteEvent.InvalidAmount(
                    resources.getString(R.string.autopay_warning)
                )
                return false
            }
            !isAmountInValidRange(amount.safeToDouble()) -> {
                event.value = FavoriteEvent.InvalidAmount(
                    resources.getString(
                        R.string.warning_invalid_amount, getMinPaymentAmount(), getMaxPaymentAmount()
                    )
                )
                return false
            }
            else -> true
        }
    }

    /**
     * Emits InvalidTitle for a null or blank title; addToFavorite does not call it and falls back
     * to the service title instead.
     */
    fun isTitleValid(title: String?): Boolean {
        if (title.isNullOrBlank()) {
            event.value = FavoriteEvent.InvalidTitle(
                resources.getString(R.string.empty_title_warning)
            )
            return false
        } else {
            return true
        }
    }

    /**
     * Both limits are inclusive: with min 10 and max 100, 10 and 100 pass and 100.01 fails.
     */
    private fun isAmountInValidRange(amount: Double): Boolean {
        val minAmount = getMinPaymentAmount()
        val maxAmount = getMaxPaymentAmount()

        return minAmount <= amount && amount <= maxAmount
    }

    private fun getMaxPaymentAmount() = service?.max ?: 15_000.0

    private fun getMinPaymentAmount() = service?.min ?: 0.0

    /**
     * Removes runs of '+', whitespace, '(' and ')' only; "+996 (555)-12" becomes "996555-12",
     * keeping the hyphen.
     */
    private fun String.clearRequisiteFormat() = replace(Regex("[\\+\\s()]+"), "")

    /**
     * False without a service; true when max equals min.
     */
    fun isMaxMinEqual() = service?.let { service ->
        service.max == service.min
    } ?: false

    /**
     * Wraps the query in '%' on both sides, e.g. "tax" becomes "%tax%". Disposing the previous
     * search first stops a slower earlier result from overwriting searchResults; errors are
     * ignored.
     */
    fun searchInFavorite(query: String) {
        searchDisposable?.dispose()
        searchDisposable = favoritesRepository.searchByQueryInDB("%$query%")
            .onTerminateDetach()
            .subscribe(
                {
                    searchResults.value = it
                },
                {}
            )
    }

    /**
     * Compares with the length of the current month, so day 31 is rejected in a 30-day month.
     */
    fun isDateExist(dayOfMonth: Int) =
        Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH) >= dayOfMonth

    /**
     * An ApiException is turned into an event by its code; any other error shows the generic text. Code 306 also marks
     * the requisite INVALID through getInvalidRequisiteEvent.
     */
    fun handleError(exception: Throwable) {
        hideLoading()
        when (exception) {
            is ApiException -> {
                // For codes 183 and 184, a missing server description falls back to the auto-pay
                // and empty-title warnings; the other codes fall back to the unexpected-error
                // text.
                event.value = when (exception.code) {
                    306 -> getInvalidRequisiteEvent(
                        serverWarningText = getErrorDesc(exception)
                    )
                    121 -> PaymentEvent.ShowPaymentError(
                        message = getErrorDesc(exception)
                    )
                    183 -> FavoriteEvent.InvalidAmount(
                        warning = getErrorDesc(exception, R.string.autopay_warning)
                    )
                    184 -> FavoriteEvent.InvalidTitle(
                        warning = getErrorDesc(exception, R.string.empty_title_warning)
                    )
                    else -> Event.Notification(
                        getErrorDesc(exception)
                    )
                }
            }
            else -> event.value = Event.Notification(resources.getString(R.string.unexpected_error))
        }
    }

    /**
     * Uses the description of an ApiException when it has one; otherwise the string resId names.
     */
    private fun getErrorDesc(exception: Throwable, resId: Int = R.string.unexpected_error): String {
        return (exception as? ApiException)?.description ?: resources.getString(resId)
    }

    /**
     * Exact match against the last rejected requisite; false when nothing has been rejected.
     */
    fun isRequisiteInvalid(requisite: String): Boolean {
        return lastEnteredInvalidRequisite?.let { requisite.contentEquals(it) } ?: false
    }

    fun isNumericRequisiteType() = service?.inputInfo?.type == InputType.NUMBER

    /**
     * Needs a service with at least one required field; then isTransBoundary, a requisite that is
     * not isCompositeRequisiteWithoutMain, or one that contains a composite requisite is enough.
     */
    fun isAdditionalFieldsRequired() = service?.run {
        (isTransBoundary() || !isCompositeRequisiteWithoutMain() || isContainCompositeRequisite())
                && getServiceRequisiteFields().isNotEmpty()
    } ?: false

    fun getServiceCompositeRequisiteValues() = transactionInfo?.userField?.let {
        CompositeRequisiteResult(it)
    }

    fun getServiceRequisiteFields(): List<CompositeRequsiteField> =
        service?.getRequiredFieldsSortedByPriority() ?: arrayListOf()

    /**
     * Parses each JSON string in resultJsonArray and joins their code_value entries with ", ",
     * adding a leading newline and a trailing space, so values A and B give "\nA, B ".
     */
    fun getFormattedAdditionalInfo(): String {
        if (additionalFields == null) return ""
        return additionalFields?.resultJsonArray?.joinToString(", ") {
            val requisiteDetail = JsonParser().parse(it).asJsonObject
            requisiteDetail["code_value"].asString
        }.let { "\n" + it + " " }
    }

    /**
     * Takes values from the favorite's requisite when its service has a composite requisite,
     * otherwise from transactionInfo.userField. Gson parses either into a LinkedHashMap, so values
     * keep their JSON order. A non-empty map gives a newline and then its values joined with ", ";
     * anything else gives an empty string.
     */
    fun getAdditionalInfoFromServer(): String {
        val fields: Map<*, *>? = if (favorite?.service?.isContainCompositeRequisite() == true &&
            favorite?.requisite != null) {
            Gson().fromJson(favorite?.requisite, LinkedHashMap::class.java)
        } else {
            transactionInfo?.userField?.let { Gson().fromJson(it, LinkedHashMap::class.java) }
        }
        return fields?.takeIf { it.isNotEmpty() }
            ?.let { "\n" + it.values.joinToString(", ") }
            ?: ""
    }

    /**
     * Composite services return the composite fields' resultString; others use the transaction's
     * requisite, then autoTopUpRequisite.
     */
    fun getRequisiteForComposite() =
        if (service?.isContainCompositeRequisite() == true) {
            additionalFields?.resultString
        } else {
            transactionInfo?.requisite ?: autoTopUpRequisite
        }

    private fun getAdditionalFieldsResultString() = additionalFields?.resultString

    /**
     * Decides which value counts as the requisite: the composite result for services without a
     * main field, else mainRequisite, else autoTopUpRequisite. A null result makes addToFavorite
     * report an invalid requisite.
     */
    private fun getMainField() =
        if (service?.isCompositeRequisiteWithoutMain() == true) {
            additionalFields?.resultString
        } else {
            mainRequisite ?: autoTopUpRequisite
        }

    /**
     * Without transactionInfo the passed requisite is the subtitle. With it, a service without a
     * main field uses requisiteDetail alone, and a composite service appends
     * getAdditionalInfoFromServer, giving e.g. "12345\nA, B".
     */
    private fun getFavSubtitle(requisite: String?): String? {
        if (transactionInfo == null) return requisite
        return when {
            service?.isCompositeRequisiteWithoutMain() == true -> {
                transactionInfo?.requisiteDetail
            }
            service?.isContainCompositeRequisite() == true -> {
                "${transactionInfo?.requisiteDetail}${getAdditionalInfoFromServer()}"
            }
            else -> {
                requisite
            }
        }
    }

    fun cashedServiceInfo(serviceId: Long) = serviceRepository.fetchServiceById(
        serviceId
    )

    /**
     * Null ids are ignored; the id is sent as text and the call is added to disposable.
     */
    fun sendUnavailableServiceAnalytics(serviceId: Long?) {
        if (serviceId == null) return

        disposable.add(
            serviceRepository.sendUnavailableServiceAnalytics(
                serviceId.toString()
            ).defaultSubscribe()
        )
    }

    /**
     * Each 'X' is replaced by '0' before matching, so "555XXX" is tested as "555000". The first
     * service whose input info accepts it becomes service; with no match, service keeps its value.
     */
    fun identifyServiceByRequisite(requisite: String) {
        services?.find {
            it.inputInfo?.isValidInput(requisite.replace("X", "0")) ?: false
        }?.let {
            service = it
        }
    }

    fun isEmojiNull(): Boolean {
        return favorite?.emoji.isNullOrEmpty()
    }

    /**
     * With no favorite yet, a Favorite is built from the emoji alone; createFavoriteObject later
     * carries that emoji into the saved favorite.
     */
    fun setNewEmoji(emoji: String) {
        if (favorite == null) {
            favorite = Favorite(emoji = emoji)
        } else {
            favorite?.setNewEmoji(emoji)
        }
    }

    /**
     * On success, replaces paymentSources and triggers AutoPaymentPaymentSourcesFetched. On
     * failure, shows the error description as a notification without going through handleError.
     */
    fun fetchPaymentSourcesFromServer(
        config: Config = getTransactionConfig()
    ) {
        showLoading()
        disposable.add(
            paymentRepo.getPaymentSources(
                config.id,
                config.type,
                config.requisite
            ).doOnTerminate {
                hideLoading()
            }.subscribe(
                {
                    paymentSources = it
                    triggerEvent(FavoriteEvent.AutoPaymentPaymentSourcesFetched())
                },
                { error ->
                    event.value = Event.Notification(getErrorDesc(error))
                }
            )
        )
    }

    /**
     * Clears the first selected source, then selects the one whose formatted id matches; an
     * unknown id only clears the selection.
     */
    fun updateUserSelectedPaymentSource(paymentSourceId: String) {
        paymentSources.find { it.isSelectedByUser }?.isSelectedByUser = false
        paymentSources.find { it.getPaymentIdFormatted() == paymentSourceId }?.isSelectedByUser = true
    }

    fun resetUserSelectedPaymentSource() {
        paymentSources.find { it.isSelectedByUser }?.isSelectedByUser = false
    }

    private fun getServiceIdFromFavorite() = (favorite?.service ?: service)?.id

    /**
     * Builds the PAMS config from the service id as text and the favorite's requisite;
     * fetchPaymentSourcesFromServer uses it by default.
     */
    fun getTransactionConfig(): Config {
        return Config(
            TransactionType.PAMS,
            getServiceIdFromFavorite().toString(),
            favorite?.getFavoriteRequisite()
        )
    }
}
