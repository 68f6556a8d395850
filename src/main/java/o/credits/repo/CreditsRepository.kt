/*
 * Wraps the credit API for the app: each public call forwards to CreditsApi, fills in stored user
 * values such as walletPreference.userTin, the phone number, the language, the theme or saved
 * coordinates, and returns an RxJava stream that subscribes on the io scheduler and delivers on
 * the ui scheduler. Several calls reshape server data before it reaches the caller: document links
 * get the userTin appended, lists get sorted, and null content becomes an empty list. Composite
 * calls such as fetchCurrentUserDataFromServer and fetchProlongationInfoAndBalance zip the single
 * calls together, so one failing part fails the whole result. The application calls read whatever
 * coordinates updateUserLocation last stored.
 */
package o.credits.repo

import core.local_storage.SettingsPreference
import core.utils.AppLog
import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.o.nurtelecom.network_api.credit.model.ClientInfo
import kg.o.nurtelecom.network_api.credit.model.WhiteListInfo
import o.credits.local_storage.CreditPreferences
import o.credits.model.AllCreditsAndProfileResult
import o.credits.model.ApplicationAndDocuments
import o.credits.model.ApplicationInfo
import o.credits.model.ApplicationStatusInfo
import o.credits.model.ClientExistsByPhoneNumber
import o.credits.model.ClientIssuanceStatus
import o.credits.model.Credit
import o.credits.model.CreditOtpConfirm
import o.credits.model.CreditPassport
import o.credits.model.CreditProductType
import o.credits.model.CreditProfile
import o.credits.model.CreditPromoInfo
import o.credits.model.CreditStatus
import o.credits.model.DocumentInfo
import o.credits.model.HistoryItem
import o.credits.model.IssuanceAndDocuments
import o.credits.model.PassportCommission
import o.credits.model.ProlongationDetail
import o.credits.model.ProlongationPlan
import o.credits.model.PromoType
import o.credits.model.TopCardInfo
import o.credits.network.api.CreditsApi
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

/**
 * Keeps no fields beyond its injected collaborators. User values come from the preference objects,
 * and most are read when a method is called rather than when its stream is subscribed, so a stream
 * built before a preference changes still sends the old value.
 */
class CreditsRepository @Inject constructor(
    private val creditsApi: CreditsApi,
    private val schedulerProvider: SchedulerProvider,
    private val walletPreference: WalletPreference,
    private val creditPreferences: CreditPreferences,
    private val appPreference: AppPreferences,
    private val settingsPreference: SettingsPreference
) {

    fun fetchUserFullWhiteListInfo(): Single<WhiteListInfo> =
        creditsApi.getUserFullWhiteListInfo(walletPreference.userTin)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun createCreditClient(creditClientInfo: ClientInfo): Single<Long> =
        creditsApi.createUserCreditClient(creditClientInfo)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Returns an Observable, unlike most calls here. This matters in
     * fetchProlongationInfoAndBalance, where the number of zipped pairs depends on how many
     * balances it emits.
     */
    fun fetchCreditBalance(): Observable<Double> =
        creditsApi.fetchCreditBalance()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun fetchBalanceHistory(): Single<List<HistoryItem>> =
        creditsApi.fetchBalanceHistory()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Used by fetchCurrentUserDataFromServer. Document links are rewritten by getDocsWithTin
     * before the profile is delivered.
     */
    private fun fetchCreditProfile(): Single<CreditProfile> =
        creditsApi.fetchCreditProfile()
            .map { it.copy(documents = getDocsWithTin(it.documents)) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * A null content page maps to an empty list, so callers see an empty result instead of an
     * error.
     */
    fun fetchUserCredits(creditStatus: CreditStatus): Single<List<Credit>> =
        creditsApi.fetchUserCredits(
            creditStatus,
            walletPreference.userTin
        ).map { it.content.orEmpty() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * All four requests are subscribed together, each on io. One AllCreditsAndProfileResult is
     * emitted only once every request succeeds; if any fails, the zip fails with that error and
     * the other results are dropped.
     */
    fun fetchCurrentUserDataFromServer(creditStatus: CreditStatus): Single<AllCreditsAndProfileResult> {
        return Single.zip(
            fetchCreditProfile(),
            fetchUserCredits(creditStatus),
            fetchUserFullWhiteListInfo(),
            fetchTopCardsList(),
            { profile: CreditProfile,
                credits: List<Credit>,
                whiteListInfo: WhiteListInfo,
                topCardInfo: List<TopCardInfo> ->
                AllCreditsAndProfileResult(
                    profile,
                    credits,
                    whiteListInfo,
                    topCardInfo
                )
            }
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun transferToWallet(): Single<String> =
        creditsApi.transferToWallet()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun fetchCreditDetailInfo(creditId: Long): Single<Credit> =
        creditsApi.fetchCreditDetailInfo(
            creditId,
            walletPreference.userTin
        )
            .map {
                // documentDetails is rebuilt as a mutable list of tin-appended documents; a null
                // list stays null.
                it.copy(documentDetails = getDocsWithTin(it.documentDetails)?.toMutableList())
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Takes the first credit flagged isOpen among the ACTIVE ones and loads its detail through
     * fetchCreditDetailInfo. A null content, no open credit or a null id throws inside flatMap,
     * and RxJava turns that into an error on the returned Single.
     */
    fun fetchActiveCreditDetail(): Single<Credit> {
        return creditsApi.fetchUserCredits(
            CreditStatus.ACTIVE,
            walletPreference.userTin
        ).flatMap { fetchCreditDetailInfo(it.content!!.first { credit -> credit.isOpen }.id!!) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Rebuilds each document from its name and its link with the userTin appended as plain text,
     * so link L and tin T give L followed directly by T. A null list returns null and an empty
     * list returns empty. The tin is read when the mapping runs, after the response arrives.
     */
    private fun getDocsWithTin(list: List<DocumentInfo>?): List<DocumentInfo>? {
        val tin = walletPreference.userTin
        return list?.map {
            DocumentInfo(
                name = it.name,
                link = it.link + tin
            )
        }
    }

    // prolongation fetch
    fun fetchProlongationInfo(issuanceId: Long): Observable<List<ProlongationDetail>> {
        // Requests a detail for each plan concurrently, so details arrive in completion order, not
        // plan order. buffer(100) gathers them into one list when the plan stream completes, or
        // into one list per 100 details, and each list is then sorted by prolongationType.period.
        // With three plans the caller gets a single sorted list of three. With more than 100,
        // sorting holds only within each list. Every list is held back five seconds by delay.
        return fetchProlongationPlans(issuanceId)
            .flatMapIterable { plans -> plans }
            .flatMapSingle { plan ->
                fetchProlongationDetail(
                    plan.issuanceId,
                    plan.prolongationType.value
                )
            }
            .buffer(100) // collects the details into lists of up to 100
            .map { list: List<ProlongationDetail> ->
                list.sortedBy { it.prolongationType.period } // sorts by prolongation period
            }
            .delay(5, TimeUnit.SECONDS)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Has no schedulers of its own; the subscribeOn in fetchProlongationInfo puts this request and
     * the detail requests on io.
     */
    private fun fetchProlongationPlans(issuanceId: Long): Observable<List<ProlongationPlan>> =
        creditsApi.fetchProlongationPlans(issuanceId)


    private fun fetchProlongationDetail(
        issuanceId: Long,
        prolongationType: String
    ): Single<ProlongationDetail> =
        creditsApi.fetchProlongationDetail(issuanceId, prolongationType)


    //Available passports fetch
    fun fetchCreditPassports(withScoring: Boolean): Single<CreditPassport> =
        creditsApi.getAvailableCreditPassports(walletPreference.userTin, withScoring)
            .map { creditPassport ->
                creditPassport.copy(plans = creditPassport.plans.sortedBy { it.maxCreditLimitTerm })
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())


    /**
     * Only signedDocuments is rewritten with tin-appended links; other fields pass through copy
     * unchanged.
     */
    fun getIssuanceAndDocuments(issuanceId: Long): Single<IssuanceAndDocuments> =
        creditsApi.getIssuanceAndDocuments(issuanceId)
            .map {
                it.copy(
                    signedDocuments = getDocsWithTin(it.signedDocuments)
                )
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())


    fun getApplicationAndDocuments(applicationId: Long): Single<ApplicationAndDocuments> =
        creditsApi.getApplicationAndDocuments(applicationId)
            .map {
                it.copy(
                    signedDocuments = getDocsWithTin(it.signedDocuments)
                )
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun hasActivePdlCredits(): Single<Boolean> =
        creditsApi.hasActivePdlCredits()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())


    /**
     * Latitude and longitude come from the pair last stored by updateUserLocation. They are read
     * when this method is called, not at subscription.
     */
    fun createApplication(passportId: Long, amount: Double): Single<ApplicationInfo> =
        creditPreferences.getLatLonPair().let { (lat, lon) ->
            creditsApi.createApplication(passportId, amount, lat, lon)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    fun createApplicationByType(type: CreditProductType): Single<ApplicationInfo> =
        creditPreferences.getLatLonPair().let { (lat, lon) ->
            creditsApi.createApplicationByType(type, lat, lon)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    fun fetchApplicationStatus(
        applicationId: Long,
        workFlowId: Long
    ): Single<ApplicationStatusInfo> =
        creditsApi.fetchApplicationStatus(applicationId, workFlowId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun payForProlongationByCreditBalance(
        prolongationType: String,
        issuanceId: Long
    ): Single<ProlongationDetail> =
        creditsApi.payForProlongation(prolongationType, issuanceId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun makeRepaymentByCreditBalance(issuanceId: Long): Single<Long> =
        creditsApi.makeRepayment(issuanceId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Builds the FAQ address from the stored language and the current theme, with the type fixed
     * to top-card. The values are inserted as they are, with no encoding.
     */
    fun getFaqUrl(): String {
        val locale = appPreference.language
        val theme = getApplicationTheme()
        return "https://www.faq-portal.example/faq?lang=${locale}&theme=${theme}&type=top-card"
    }

    /**
     * Maps the boolean setting to the two theme words used by getFaqUrl and getTopCardBannerUrl.
     */
    private fun getApplicationTheme(): String {
        return if (settingsPreference.isThemeLight) "light" else "dark"
    }

    fun getCalculatedPassportCommissions(
        selectedAmount: Float,
        passportId: Long
    ): Single<PassportCommission> =
        creditsApi.getCalculatedPassportCommissions(selectedAmount, passportId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun updateUserLocation(latitude: Double, longitude: Double) {
        // Narrows both coordinates to Float before storing, which keeps only about seven
        // significant digits. For example, 42.87654321 is stored as roughly 42.87654.
        creditPreferences.setLatLonPair(Pair(latitude.toFloat(), longitude.toFloat()))
        // Logs the pair read back from preferences, so it shows the stored Float values rather
        // than the Double inputs.
        AppLog.e("LOCATION", creditPreferences.getLatLonPair().toString())
    }

    /**
     * Pairs each prolongation list with a balance by position. The first pair appears only after
     * both the balance and the delayed prolongation list have emitted, and the zip completes when
     * either source completes.
     */
    fun fetchProlongationInfoAndBalance(issuanceId: Long): Observable<Pair<List<ProlongationDetail>, Double>> {
        return Observable.zip(
            fetchProlongationInfo(issuanceId),
            fetchCreditBalance(),
            { prolongationInfo: List<ProlongationDetail>,
                creditBalance: Double ->
                Pair(prolongationInfo, creditBalance)
            })
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchUserCreditStatus(): Single<ClientIssuanceStatus> {
        return creditsApi.fetchUserIssuanceStatus(walletPreference.userTin)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchCreditPromoInfo(promoType: PromoType): Single<CreditPromoInfo> {
        return creditsApi.fetchCreditPromoInfo(promoType)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchCreditPromosList(creditProductType: CreditProductType?): Single<List<CreditPromoInfo>> {
        return creditsApi.fetchCreditPromosList(creditProductType)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun requestSocFundOtp(): Single<String> {
        return creditsApi.requestSocFundOtp(walletPreference.userTin)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Wraps the stored userTin and the entered code in one CreditOtpConfirm body.
     */
    fun confirmSocFundOtp(code: String): Single<String> {
        return creditsApi.confirmSocFundOtp(
            CreditOtpConfirm(
                walletPreference.userTin,
                code
            )
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Uses the phone number stored in app preferences, not the userTin like most calls here.
     */
    fun isClientExistsInWhiteListByPhoneNumber(): Single<ClientExistsByPhoneNumber> {
        return creditsApi.isClientExistsInWhiteListByPhoneNumber(appPreference.phone)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchTopCardsList(): Single<List<TopCardInfo>> {
        return creditsApi.fetchTopCardsList()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Builds the banner address from the stored language and the current theme, placed as path
     * segments.
     */
    fun getTopCardBannerUrl(): String {
        val locale = appPreference.language
        val theme = getApplicationTheme()
        return "https://media-storage.example/media-service/promo/$locale/$theme/banner.png"
    }


}
