/*
 * Retrofit description of the credits backend's endpoints, served through the CREDITS stack. Each
 * method maps to one relative path under that stack's base URL and returns an RxJava Single, or an
 * Observable for the balance and prolongation plans. Most lookups take the caller's tax number as
 * a taxNumber query value, while the identity header added by the interceptor travels with every
 * call.
 */
package o.credits.network.api

import io.reactivex.Observable
import io.reactivex.Single
import kg.o.nurtelecom.network_api.credit.model.ClientInfo
import kg.o.nurtelecom.network_api.credit.model.WhiteListInfo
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
import o.credits.model.CreditResponse
import o.credits.model.CreditStatus
import o.credits.model.HistoryItem
import o.credits.model.IssuanceAndDocuments
import o.credits.model.PassportCommission
import o.credits.model.ProlongationDetail
import o.credits.model.ProlongationPlan
import o.credits.model.PromoType
import o.credits.model.TopCardInfo
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CreditsApi {

    /**
     * ClientInfo is sent as the JSON body. The reply is read as a bare Long rather than as an
     * object.
     */
    @POST("subject")
    fun createUserCreditClient(
        @Body creditClient: ClientInfo
    ): Single<Long>

    /**
     * Checks by phone number alone. The tax-number lookup is in getUserFullWhiteListInfo.
     */
    @GET ("subject/isClientExistsInWhiteListByPhoneNumber")
    fun isClientExistsInWhiteListByPhoneNumber(
        @Query("phoneNumber") phone: String
    ): Single<ClientExistsByPhoneNumber>

    @GET ("subject/clientStatus")
    fun getUserFullWhiteListInfo(
        @Query("taxNumber") inn: String
    ): Single<WhiteListInfo>

    /**
     * Both the status and the tax number travel as query values. The whole list is wrapped in one
     * CreditResponse.
     */
    @GET("issuance/list")
    fun fetchUserCredits(
            @Query("status") status: CreditStatus,
            @Query("taxNumber") inn: String
    ): Single<CreditResponse>

    /**
     * Declared as an Observable, unlike most calls here, though a Retrofit HTTP call emits at most
     * one value.
     */
    @GET("issuance/balance")
    fun fetchCreditBalance(): Observable<Double>

    @GET("application/topCards")
    fun fetchTopCardsList(): Single<List<TopCardInfo>>

    /**
     * POST with no body: the tax number goes only in the query string, and the reply is read as a
     * plain String.
     */
    @POST("socFund/getPermission")
    fun requestSocFundOtp(
            @Query("taxNumber") taxNumber: String
    ): Single<String>

    @POST("socFund/confirmCodePermission")
    fun confirmSocFundOtp(
        @Body otpConfirm: CreditOtpConfirm
    ): Single<String>

    /**
     * Mixes two encodings: passportId and amount are form fields in the body, while latitude and
     * longitude are appended to the URL query.
     */
    @FormUrlEncoded
    @POST("application/pdl")
    fun createApplication(
        @Field("passportId") passportId: Long,
        @Field("amount") amount: Double,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float
    ): Single<ApplicationInfo>

    /**
     * POST with no body; the product type and coordinates all go in the query string.
     */
    @POST("application/byCreditType")
    fun createApplicationByType(
        @Query("type") creditProductType: CreditProductType,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float
    ): Single<ApplicationInfo>

    @GET("client/workflow/creditApprove/getDocumentDetail")
    fun fetchApplicationStatus(
            @Query("id") applicationId: Long,
            @Query("workflowId") workFlowId: Long
    ): Single<ApplicationStatusInfo>

    @GET("subject/getClientIssuanceStatus")
    fun fetchUserIssuanceStatus(
            @Query("taxNumber") inn: String
    ): Single<ClientIssuanceStatus>

    /**
     * The id is put into the path itself, so it must be the issuance id shown in the credit list.
     */
    @GET("issuance/list/detail/{id}")
    fun fetchCreditDetailInfo(
            @Path("id") id: Long,
            @Query("taxNumber") inn: String
    ): Single<Credit>

    @GET("issuance/pdl/active")
    fun hasActivePdlCredits(): Single<Boolean>

    /**
     * Kotlin callers that omit creditType send type=PDL. Passing null explicitly leaves the type
     * parameter out, because Retrofit skips null query values.
     */
    @GET("passport/all")
    fun getAvailableCreditPassports(
        @Query("taxNumber") inn: String,
        @Query("scoring") withScoring: Boolean,
        @Query("type") creditType: String? = "PDL"
    ): Single<CreditPassport>

    @GET("application/getApplicationAndDocuments")
    fun getApplicationAndDocuments(
        @Query("applicationId") applicationId: Long
    ) : Single<ApplicationAndDocuments>

    @GET("issuance/getIssuanceAndDocuments")
    fun getIssuanceAndDocuments(
        @Query("issuanceId") issuanceId: Long
    ) : Single<IssuanceAndDocuments>

    /**
     * amount is a Float here but a Double in createApplication, so the same sum can be sent at
     * different precision.
     */
    @GET("repayment/schedule/detail")
    fun getCalculatedPassportCommissions(
        @Query("amount") amount: Float,
        @Query("passportId") passportId: Long
    ) : Single<PassportCommission>

    /**
     * A null product type omits the type query, so the request carries no type filter.
     */
    @GET("onboarding/list")
    fun fetchCreditPromosList(
        @Query("type") creditProductType: CreditProductType?
    ) : Single<List<CreditPromoInfo>>

    @GET("onboarding/allByType")
    fun fetchCreditPromoInfo(
        @Query("type") promoType: PromoType
    ) : Single<CreditPromoInfo>

    @GET("subject/profile")
    fun fetchCreditProfile(): Single<CreditProfile>

    /**
     * Kotlin callers that leave out count ask for 100 entries.
     */
    @GET("subject/balanceHistory")
    fun fetchBalanceHistory(
        @Query("count") count : Int = 100
    ): Single<List<HistoryItem>>

    @POST("credit/payment/makeRepayment")
    fun makeRepayment(
        @Query("issuanceId") issuanceId: Long
    ): Single<Long>

    @GET("prolongation/plans")
    fun fetchProlongationPlans(
        @Query("issuanceId") issuanceId: Long
    ): Observable<List<ProlongationPlan>>

    @GET("prolongation/detail")
    fun fetchProlongationDetail(
        @Query("issuanceId") issuanceId: Long,
        @Query("prolongationType") prolongationType: String
    ): Single<ProlongationDetail>

    /**
     * The Kotlin parameter is named issuanceId but is sent as issuanceFormId, unlike the other
     * prolongation calls, which send issuanceId.
     */
    @POST("prolongation/pay")
    fun payForProlongation(
        @Query("prolongationType") prolongationType: String,
        @Query("issuanceFormId") issuanceId: Long
    ): Single<ProlongationDetail>

    /**
     * Takes no arguments; the account is identified only by the headers the interceptor adds.
     */
    @POST("subject/transferToOWallet")
    fun transferToWallet(): Single<String>
}
