/*
 * Gives screens one entry point for bonus data: most calls go to the bonus API, banners go to the
 * banner API, and the stored balance comes from the local database. Every method subscribes on the
 * io scheduler and delivers on the ui scheduler, so callers can update views directly.
 */
package o.kg.domain.repository

import core.utils.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import o.kg.domain.model.BonusBanner
import o.kg.domain.model.BonusStatistic
import o.kg.domain.model.BonusesInfo
import o.kg.domain.model.History
import o.kg.domain.model.Partner
import o.kg.network.api.BonusApi
import o.kg.network.api.BonusBannerApi

import storage.database.lk.LKAppDatabase
import storage.prefs.AppPreferences

class BonusRepository @Inject constructor(
    private val api: BonusApi,
    private val bannerApi: BonusBannerApi,
    private val prefs: AppPreferences,
    private val lkAppDatabase: LKAppDatabase,
    private val schedulerProvider: SchedulerProvider
) {
    fun fetchBonusAmount(): Observable<Double> =
        api.fetchBonusAmount().subscribeOn(
            schedulerProvider.io()
        ).observeOn(schedulerProvider.ui())

    fun fetchBanners(): Observable<List<BonusBanner>> =
        bannerApi.fetchBanners().subscribeOn(
            schedulerProvider.io()
        ).observeOn(
            schedulerProvider.ui()
        )

    fun fetchPartners(): Observable<List<Partner>> =
        api.fetchPartners().subscribeOn(
            schedulerProvider.io()
        ).observeOn(
            schedulerProvider.ui()
        )

    /**
     * Retrofit omits null query parameters, so a null hasGroupPartners sends the request without
     * that filter.
     */
    fun fetchPartnerDetail(partnerId: Int, hasGroupPartners: Boolean? = null): Observable<Partner> =
        api.fetchPartnerDetail(partnerId, hasGroupPartners).subscribeOn(
            schedulerProvider.io()
        ).observeOn(
            schedulerProvider.ui()
        )

    /**
     * The phone is read from preferences when this method is called, not on subscription, and
     * becomes the path segment.
     */
    fun fetchHistory(startDate: String, endDate: String, search: String): Observable<List<History>> =
        api.fetchHistory(
            prefs.phone,
            startDate,
            endDate,
            search
        ).subscribeOn(
            schedulerProvider.io()
        ).observeOn(
            schedulerProvider.ui()
        )

    /**
     * The language preference is sent as Accept-Language, which chooses the language of the
     * returned text.
     */
    fun fetchBonusesDescription(): Single<BonusesInfo> =
        api.fetchBonusesInfo(
            prefs.language
        ).subscribeOn(
            schedulerProvider.io()
        ).observeOn(
            schedulerProvider.ui()
        )

    /**
     * Both the preference read and the DAO query run inside the callable, so they happen on the io
     * thread at each subscription.
     */
    fun fetchNurBalance(): Observable<Double?> =
        Observable.fromCallable {
            lkAppDatabase.userDao().getBalanceByPhoneNumber(prefs.phone)
        }.subscribeOn(
            schedulerProvider.io()
        ).observeOn(
            schedulerProvider.ui()
        )

    /**
     * Statistics are keyed by the current phone, sent as the msisdn query parameter.
     */
    fun fetchBonusesStatistics(): Single<BonusStatistic> {
        return api.fetchBonusesStatistics(prefs.phone)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchNurPartnerId(): Observable<Int> =
        api.fetchNurPartnerId()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
}
