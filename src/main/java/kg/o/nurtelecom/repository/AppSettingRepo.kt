/*
 * Keeps user settings and locally cached remote data. Theme, default tab and language live in
 * preferences, and each change is logged to analytics before it is stored. Feature flags are
 * delegated to AppDynamicFeatureRepo. Support chats and banners are fetched from the network and
 * written to local databases. The Rx methods subscribe on the io scheduler, deliver on the ui
 * scheduler, and decide inside the stream whether to call the network: by feature staleness, a
 * 24-hour chat age or a banner comparison.
 */
package kg.o.nurtelecom.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import core.local_storage.DatabaseHelper
import core.local_storage.SettingsPreference
import core.model.TargetTabs
import core.utils.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.model.SettingsAnalyticsEvents
import kg.o.nurtelecom.model.SettingsEventType
import kg.o.nurtelecom.model.SettingsParameter
import kg.o.nurtelecom.network.api.OnlineSupportApi
import kg.o.nurtelecom.network.api.QaHelperApi
import kg.o.nurtelecom.network.api.SupportApi
import kg.o.nurtelecom.network_api.moy_o.api.AvailableFeaturesApi
import kg.o.nurtelecom.network_api.moy_o.model.AdtInteractionType
import kg.o.nurtelecom.network_api.moy_o.model.AdtStatistic
import kg.o.nurtelecom.network_api.moy_o.RxRethrow
import storage.database.lk.LKAppDatabase
import storage.database.lk.model.BannerEntity
import storage.database.wallet.AppDatabase
import storage.database.wallet.model.FeatureType
import storage.database.wallet.model.OnlineSupportInfo
import storage.prefs.AppPreferences
import storage.repo.AppDynamicFeatureRepo

class AppSettingRepo @Inject constructor(private val supportService: SupportApi,
                                          private val featuresApi: AvailableFeaturesApi,
                                          private val onlineSupport: OnlineSupportApi,
                                          private val qaHelperApi: QaHelperApi,
                                          private val appDynamicFeatureRepo: AppDynamicFeatureRepo,
                                          private val pref: AppPreferences,
                                          private val settingPrefs: SettingsPreference,
                                          private val databaseHelper: DatabaseHelper,
                                          private val db: LKAppDatabase,
                                          private val schedulerProvider: SchedulerProvider,
                                          private val appDatabase: AppDatabase,
                                          private val analytics: AnalyticsSender) {

    /**
     * The network is only hit when the feature repo reports its cache as stale. The result, or
     * an empty list when skipped, is handed to cacheDynamicFeatures.
     */
    fun fetchAvailableFeatures(): Observable<Unit> = Observable.fromCallable { isFeatureUpdateRequired() }
        .flatMap {
            // The staleness check sits in fromCallable, so it runs at subscription rather than
            // when this method is called.
            if (it) featuresApi.fetchAvailableFeatures()
            else Observable.just(listOf())
        }.flatMap {
            // A null response and any null entries are dropped, so the feature repo receives a
            // non-null list of non-null features.
            appDynamicFeatureRepo.cacheDynamicFeatures(it.orEmpty().filterNotNull())
            Observable.just(Unit)
        }.subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    private fun isFeatureUpdateRequired(): Boolean = appDynamicFeatureRepo.isUpdateRequired()

    fun isFeatureAvailableAsync(featureType: FeatureType) =
        appDynamicFeatureRepo.isFeatureAvailableAsync(featureType)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun isFeatureAvailable(featureType: FeatureType) =
        appDynamicFeatureRepo.isFeatureAvailable(featureType)

    fun getFeatureLive(featureType: FeatureType) =
        appDynamicFeatureRepo.getFeatureLive(featureType)

    fun getCurrentTheme(): SettingsPreference.AppTheme = settingPrefs.appTheme

    fun changeTheme(theme: SettingsPreference.AppTheme) {
        analytics.logEvent(SettingsAnalyticsEvents(SettingsEventType.APP_THEME) {
            putString(SettingsParameter.APP_THEME.parameterName, theme.label)
        })
        settingPrefs.appTheme = theme
    }

    fun changeDefaultTab(targetTabs: TargetTabs) {
        analytics.logEvent(SettingsAnalyticsEvents(SettingsEventType.DEFAULT_PAGE) {
            putString(SettingsParameter.PAGE.parameterName, targetTabs.tabLabel)
        })
        settingPrefs.defaultTab = targetTabs
    }

    fun getDefaultTab(): TargetTabs = settingPrefs.defaultTab

    fun getCurrentPhone(): String = pref.phone

    fun getAppLanguage(): String = pref.language

    fun setAppLanguage(language: String) {
        analytics.logEvent(SettingsAnalyticsEvents(SettingsEventType.APP_LANGUAGE) {
            putString(SettingsParameter.APP_LANG.parameterName, language)
        })

        pref.language = language
        // The three tables are registered as undeletable before clearDatabaseTables runs. Swapping
        // these two calls would clear the tables before the exclusions are registered.
        databaseHelper.addUndeletableTable(listOf("accounts", "promotions_news", "app_dynamic_feature"))
        databaseHelper.clearDatabaseTables()
    }

    /**
     * A null timestamp becomes 0, so the computed age is decades long and a fetch is due.
     */
    private fun getLastUpdatedTimestamp(): Long = appDatabase.onlineSupportInfoDao().getLastUpdatedTimestamp() ?: 0L

    /**
     * Age is truncated to whole hours. For example, 23 h 59 min gives 23 and skips the fetch,
     * while 24 h 0 min gives 24 and fetches. A timestamp in the future gives a negative age and
     * also skips.
     */
    private fun isSupportsChatsUpdateRequired(): Boolean =
            TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - getLastUpdatedTimestamp()) >= 24

    fun fetchAvailableChats(): Observable<Unit> = Observable.fromCallable { isSupportsChatsUpdateRequired() }
            .flatMap {
                // When the data is fresh, the empty stream skips caching. defaultIfEmpty then
                // emits a single Unit, so subscribers get one value whether or not the network was
                // used.
                if (it) onlineSupport.fetchSupportChatsInfo()
                else Observable.empty()
            }
            .flatMap {
                cashOnlineSupportsChats(it)
                Observable.just(Unit)
            }
            .defaultIfEmpty(Unit)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Every row gets the same current-time stamp, which the 24-hour check reads back later. The
     * table is emptied and then refilled, so only the latest server list remains.
     */
    private fun cashOnlineSupportsChats(chatsList: List<OnlineSupportInfo>) {
        val currentTimeMillis = System.currentTimeMillis()
        chatsList.forEach { it.updatedTimestamp = currentTimeMillis }
        appDatabase.onlineSupportInfoDao().deleteAll()
        appDatabase.onlineSupportInfoDao().insertAll(chatsList)
    }

    fun getCashedSupportChats(): List<OnlineSupportInfo> = appDatabase.onlineSupportInfoDao().getAll()

    fun fetchBanners(): Observable<Unit> {
        // A network error is printed and turned into an empty list, so the stream emits Unit
        // instead of failing.
        return supportService.getBanners(themeMode = getApplicationTheme())
                .onErrorReturn { t -> t.printStackTrace(); listOf() }
                .map { it.map { banner -> banner.toEntity() } }
                .map { banners ->
                    val oldBanners = db.bannerDao().getAll()
                    // The cache is replaced only if the count differs or some stored banner has no
                    // equal new one. For example, stored [A, B] and new [A, C] have the same size,
                    // but B is unmatched, so the cache is replaced.
                    if (oldBanners.size != banners.size || !oldBanners.all { banners.any { newBanner -> newBanner == it } }) {
                        // An empty result, including one produced by an error, never clears the
                        // stored banners.
                        if (banners.isNotEmpty()) db.bannerDao().insertWithClear(banners)
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * This value is sent as the themeMode of the banner request and is chosen from isThemeLight.
     */
    private fun getApplicationTheme(): String {
        return if (settingPrefs.isThemeLight) "white_theme"
        else "dark_theme"
    }

    fun getCachedBannersAsLive(): LiveData<List<BannerEntity>> = db.bannerDao().getAllAsLive()

    fun sendInteractionWithBanner(adTargetInfo: String, interaction: AdtInteractionType): Completable {
        // adTargetInfo is parsed as generic JSON into Gson's maps, lists and primitives, so its
        // shape passes through as is. Malformed JSON throws here, synchronously, before any
        // Completable is returned.
        val adtPayload = Gson().fromJson(adTargetInfo, Any::class.java)
        val statistic = AdtStatistic(adtPayload, interaction)
        return supportService.sendAdTargetStatistics(pref.phone, statistic)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Each response goes through RxRethrow.handleServerResponse, and its result is the emitted
     * String.
     */
    fun checkUserInWhiteList(): Observable<String> = qaHelperApi.checkUserInWhiteList()
            .map { RxRethrow.handleServerResponse(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
}
