/*
 * Gives the account screens their data by wrapping calls to SaimaApi, SaimaBannerApi,
 * SaimaApplicationApi and the SaimaDatabase DAO. Each stream is subscribed on the io scheduler and
 * delivers results on the ui scheduler. getUserProfile alone passes responses through RxRethrow;
 * the other network methods hand the raw Response wrapper to callers. Payment history is built
 * from a list in the code and grouped by day. The phone-number, connectOTV, banner and service-id
 * methods read preferences or constants when called.
 */
package kg.nurtelecom.saima_account.repo

import core.ServiceIds
import core.utils.SchedulerProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kg.nurtelecom.saima_account.api.SaimaApi
import kg.nurtelecom.saima_account.api.SaimaApplicationApi
import kg.nurtelecom.saima_account.api.SaimaBannerApi
import kg.nurtelecom.saima_account.db.SaimaDatabase
import kg.nurtelecom.saima_account.domain.ApplicationState
import kg.nurtelecom.saima_account.domain.FaqSaima
import kg.nurtelecom.saima_account.domain.JiraRequestType
import kg.nurtelecom.saima_account.domain.NotificationsLang
import kg.nurtelecom.saima_account.domain.OTVInfo
import kg.nurtelecom.saima_account.domain.PaymentHistory
import kg.nurtelecom.saima_account.domain.PaymentStatus
import kg.nurtelecom.saima_account.domain.SaimaBanner
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.o.nurtelecom.network_api.moy_o.RxRethrow
import kg.o.nurtelecom.network_api.moy_o.model.Response

import storage.extension.formatByRegex
import storage.extension.toPhoneFormatWithCountryCode
import storage.prefs.AppPreferences

class ManageSaimaRepo @Inject constructor(
    private var api: SaimaApi,
    private var applicationApi: SaimaApplicationApi,
    private val prefs: AppPreferences,
    private var bannerApi: SaimaBannerApi,
    private val db: SaimaDatabase,
    private val schedulerProvider: SchedulerProvider
) {
    /**
     * Each emitted response goes through RxRethrow.handleServerResponse in the map step before it
     * reaches subscribers.
     */
    fun getUserProfile(): Observable<List<SaimaProfile>?> {
        return api.getUserProfile()
            .map { RxRethrow.handleServerResponse(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchBanners(): Observable<List<SaimaBanner>> {
        // Banners are requested for the locale stored in preferences at the time of the call.
        return bannerApi.fetchBanners(prefs.getLocale())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Emits one list built in code rather than fetched; because fromArray receives a single list,
     * exactly one grouped map is emitted.
     */
    fun fetchPaymentHistory(startDate: String?, endDate: String?) = Observable.fromArray(listOf(
        PaymentHistory(
            name = "Оплата ТП \"Мощщный\"",
            status = PaymentStatus.SUCCESS,
            account = "123123123",
            sum = 500.00,
            date = "11.02.2020T00:00:22.5555"
        ),
        PaymentHistory(
            name = "Оплата ТП \"Мощщный\"",
            status = PaymentStatus.FAIL,
            account = "123123123",
            sum = 100.00,
            date = "11.02.2020T11:00:22.5555"
        ),
        PaymentHistory(
            name = "Оплата ТП \"Мощщный\"",
            status = PaymentStatus.WAIT,
            account = "123123123",
            sum = 200.00,
            date = "11.02.2020T22:00:22.5555"
        ),
        PaymentHistory(
            name = "Оплата ТП \"Мощщный\"",
            status = PaymentStatus.SUCCESS,
            account = "123123123",
            sum = 500.00,
            date = "12.02.2020T02:00:22.5555"
        ),
        PaymentHistory(
            name = "Оплата ТП \"Мощщный\"",
            status = PaymentStatus.SUCCESS,
            account = "123123123",
            sum = 500.00,
            date = "13.02.2020T07:00:22.5555"
        )
    )).map { paymentHistoryList ->
        val historyByDate = mutableMapOf<String, MutableList<PaymentHistory>>()
        // Entries whose operationDate formats to the same day string share one list and keep their
        // input order.
        for (item in paymentHistoryList) {
            val date = item.operationDate.formatByRegex("dd MMMM yyyy")
            // MutableList.add returns true, never null, so the run block executes only when the
            // key is missing and starts a new list for it.
            historyByDate[date]?.add(item) ?: run {
                val items = mutableListOf<PaymentHistory>()
                items.add(item)
                historyByDate[date] = items
            }
        }
        // mutableMapOf keeps insertion order, so the day keys come out in the order they were
        // first seen.
        return@map historyByDate as Map<String, List<PaymentHistory>>
    }
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    fun checkApplicationExisting(jiraRequestType: JiraRequestType): Observable<Response<ApplicationState>> {
        return applicationApi.checkApplicationExisting(jiraRequestType)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun logout(profileId: Long) : Observable<Response<Any>> {
        return api.logout(profileId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The DAO read and the two DAO writes below run on the io scheduler, and their results are
     * observed on ui.
     */
    fun getUserFromDb(): Single<SaimaProfile> {
        return db.saimaDao().getUser()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    }

    fun saveUserInDb(profile: SaimaProfile): Completable {
        return db.saimaDao().insert(profile)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun clearDatabase(): Completable {
        return db.saimaDao().clear()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getOtvDetails(profileId: Long): Observable<Response<OTVInfo>> {
        return api.fetchOtvDetails(profileId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchFaqList(): Observable<Response<List<FaqSaima>>> {
        return api.fetchFaqList()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getOTVServices(profileId: Long): Observable<Response<List<SaimaService>>> {
        return api.getOTVServices(profileId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Returns a compile-time service id synchronously, with no network or database access.
     */
    fun getPaymentServiceId(): Long {
        return ServiceIds.SAIMA_SERVICE_ID
    }

    fun connectOTV(profileId: Long): Observable<Response<Any>> {
        // The phone from preferences is sent as stored, without the country-code formatting used
        // by getUserPhoneNumber.
        return api.connectOTV(prefs.phone, profileId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getUserPhoneNumber(): String {
        // Formats the stored phone with the country code, then trims surrounding whitespace from
        // the result.
        return prefs.phone.toPhoneFormatWithCountryCode.trim()
    }

    /**
     * The login string is passed unchanged to both the notification-language read and the write
     * below.
     */
    fun getNotificationLang(login: String): Observable<Response<NotificationsLang>> {
        return api.getNotificationsLang(login)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun setNotificationLang(login: String, language: String): Observable<Response<String>> {
        return api.setNotificationsLang(login, language)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
