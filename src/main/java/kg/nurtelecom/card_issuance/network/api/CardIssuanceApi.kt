/*
 * Declares the Retrofit endpoints for card processing and card issuance, each one a
 * form-url-encoded POST under v1/processing. Every method's "cmd" field defaults to the command
 * name, so callers usually pass only the business fields. Replies come back as RxJava Observables,
 * parsed into model classes or left as raw Gson JsonObjects. Two paths are each declared twice
 * with different fields and result types: getCardInfo and issueCard. Retrofit omits form fields
 * whose value is null, so every nullable parameter below is optional in the request body.
 */
package kg.nurtelecom.card_issuance.network.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import kg.nurtelecom.card_issuance.model.ApplicationStateInfo
import kg.nurtelecom.card_issuance.model.CardListResponse
import kg.nurtelecom.card_issuance.model.CardOwnerInfo
import kg.nurtelecom.card_issuance.model.CardPinResponse
import kg.nurtelecom.card_issuance.model.CardTokenStateResponse
import kg.nurtelecom.card_issuance.model.CheckRequisitesResponse
import kg.nurtelecom.card_issuance.model.EdsDocumentsResponse
import kg.nurtelecom.card_issuance.model.EncryptionKey
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail
import kg.nurtelecom.card_issuance.model.IssuanceSmsConfirmation
import kg.nurtelecom.card_issuance.model.TokenStatus
import kg.nurtelecom.card_issuance.model.VisaAvailableResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import storage.database.wallet.model.InternalCardState
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.OperationType

interface CardIssuanceApi {

    /**
     * The PIN travels together with a cardSetPinToken; getPublicKey's action field defaults to
     * this same command name, setCardPin.
     */
    @FormUrlEncoded
    @POST("v1/processing/setCardPin")
    fun setCardPin(
        @Field("cmd") cmd: String = "setCardPin",
        @Field(value = "cardUUID") cardUuid: String?,
        @Field("cardSetPinToken") pinToken: String,
        @Field("cardPin") cardPin: String
    ): Observable<CardPinResponse>

    /**
     * Both arguments default to null, so a bare call posts only cmd. fetchCardApplicationState
     * posts to the same path but always sends a cardType and reads the reply as
     * ApplicationStateInfo instead of card detail.
     */
    @FormUrlEncoded
    @POST("v1/processing/getCardInfo")
    fun getCardInfo(
        @Field("cmd") cmd: String = "getCardInfo",
        @Field("cardType") cardType: InternalCardType? = null,
        @Field(value = "cardUUID") cardUuid: String? = null
    ): Observable<InternalPaymentCardDetail>

    /**
     * amount is a Long and nullable; when null, no operationAmount field is sent. The reply is
     * kept as an untyped JsonObject, so callers read its keys themselves.
     */
    @FormUrlEncoded
    @POST("v1/processing/FundsOperation")
    fun performCardOperation(
        @Field("cmd") cmd: String = "fundsOperation",
        @Field("operationType") operationType: OperationType,
        @Field("operationAmount") amount: Long?,
        @Field("cardUUID") cardUUID: String?
    ): Observable<JsonObject>

    /**
     * A null cardUUID drops the field, leaving only cmd in the body.
     */
    @FormUrlEncoded
    @POST("v1/processing/getCardTokenState")
    fun getCardTokenState(
        @Field("cmd") cmd: String = "getCardTokenState",
        @Field("cardUUID") cardUUID: String?
    ): Observable<CardTokenStateResponse>

    /**
     * Card number and expiry date are passed through as given strings; no formatting or validation
     * happens at this layer.
     */
    @FormUrlEncoded
    @POST("v1/processing/checkCardData")
    fun checkCardData(
        @Field("cmd") cmd: String = "checkCardData",
        @Field(value = "cardUUID") cardUuid: String?,
        @Field("cardPan") cardPan: String,
        @Field("cardExpirationDate") expirationDate: String
    ): Observable<CheckRequisitesResponse>


    /*
    * Card issuance methods
    * */

    @FormUrlEncoded
    @POST("v1/processing/visaAvailable")
    fun checkVisaAvailable(
        @Field("cmd") cmd: String = "visaAvailable"
    ): Observable<VisaAvailableResponse>

    /**
     * Unlike getCardInfo, cardType has a non-null default of ELCART, so the field is always sent;
     * latitude and longitude are sent only when provided.
     */
    @FormUrlEncoded
    @POST("v1/processing/getCardInfo")
    fun fetchCardApplicationState(
        @Field("cmd") cmd: String = "getCardInfo",
        @Field("cardType") cardType: InternalCardType = InternalCardType.ELCART,
        @Field("latitude") latitude: Double? = null,
        @Field("longitude") longitude: Double? = null
    ): Observable<ApplicationStateInfo>

    /**
     * Takes no arguments beyond cmd and returns the document list as EdsDocumentsResponse.
     */
    @FormUrlEncoded
    @POST("v1/processing/getTemporaryVisaDocuments")
    fun loadAgreement(
        @Field("cmd") cmd: String = "getTemporaryVisaDocuments"
    ): Observable<EdsDocumentsResponse>

    /**
     * Shares the IssuanceSmsConfirmation reply type with validateVisaDocumentOtp, which submits
     * the code.
     */
    @FormUrlEncoded
    @POST("v1/processing/getVisaDocumentOtp")
    fun getVisaDocumentOtp(
        @Field("cmd") cmd: String = "getVisaDocumentOtp"
    ): Observable<IssuanceSmsConfirmation>

    /**
     * otp is non-null, so the field is always present in the body.
     */
    @FormUrlEncoded
    @POST("v1/processing/validateVisaDocumentOtp")
    fun validateVisaDocumentOtp(
        @Field("cmd") cmd: String = "validateVisaDocumentOtp",
        @Field("otp") otp: String
    ): Observable<IssuanceSmsConfirmation>

    /**
     * cardPin defaults to null and is then left out, while cardType must be given. issueElcartCard
     * posts to this same path with an ELCART default and returns ApplicationStateInfo instead.
     */
    @FormUrlEncoded
    @POST("v1/processing/issueCard")
    fun createCard(
        @Field("cmd") cmd: String = "issueCard",
        @Field("cardPin") cardPin: String? = null,
        @Field("cardType") cardType: InternalCardType
    ): Observable<InternalPaymentCardDetail>

    /**
     *  ElCart specific calls
     * */
    @FormUrlEncoded
    @POST("v1/processing/getCardsList")
    fun getCardsList(
        @Field("cmd") cmd: String = "getCardsList",
        @Field("cardType") cardType: String = InternalCardType.ELCART.name
    ): Observable<CardListResponse>

    /**
     * Passing only defaults sends cmd=issueCard with the ELCART card type.
     */
    @FormUrlEncoded
    @POST("v1/processing/issueCard")
    fun issueElcartCard(
        @Field("cmd") cmd: String = "issueCard",
        @Field("cardType") cardType: InternalCardType = InternalCardType.ELCART
    ): Observable<ApplicationStateInfo>

    /**
     * cardState is a required enum, converted to text by Retrofit; the reply is the card's detail.
     */
    @FormUrlEncoded
    @POST("v1/processing/setCardState")
    fun setCardState(
        @Field("cmd") cmd: String = "setCardState",
        @Field("cardUUID") cardUuid: String?,
        @Field("cardState") cardState: InternalCardState
    ): Observable<InternalPaymentCardDetail>

    /**
     * With no arguments it requests the key for the setCardPin action.
     */
    @FormUrlEncoded
    @POST("v1/processing/getPublicKey")
    fun getPublicKey(
        @Field("cmd") cmd: String = "getPublicKey",
        @Field("action") action: String = "setCardPin"
    ): Observable<EncryptionKey>

    // OPC and card security
    @FormUrlEncoded
    @POST("v1/processing/getOpaquePaymentCard")
    fun getOPC(
        @Field("cmd") cmd: String = "getOpaquePaymentCard",
        @Field("clientDeviceID") clientDeviceID: String?,
        @Field("clientWalletAccountID") clientWalletAccountID: String?,
        @Field("cardUUID") cardUUID: String?
    ): Observable<CardOwnerInfo>


    /**
     * tokenState is required, while requestor and reference IDs are sent only when non-null.
     */
    @FormUrlEncoded
    @POST("v1/processing/setCardTokenState")
    fun setCardTokenState(
        @Field("cmd") cmd: String = "setCardTokenState",
        @Field("cardUUID") cardUUID: String?,
        @Field("tokenState") tokenState: TokenStatus,
        @Field("tokenRequestorID") tokenRequestorID: Long?,
        @Field("tokenReferenceID") tokenReferenceIDUUID: String?
    ): Observable<JsonObject>

    /**
     * pubKey and cardSecurity are required strings; only cardUuid may be dropped.
     */
    @FormUrlEncoded
    @POST("v1/processing/getCardSecurity")
    fun getCardSecurity(
        @Field("cmd") cmd: String = "getCardSecurity",
        @Field("pubKey") pubKey: String,
        @Field("cardUUID") cardUuid: String?,
        @Field("cardSecurity") cardSecurity: String
    ): Observable<JsonObject>

    /**
     * Unlike most calls here, cardUuid is non-null, so the field is always sent; cardOptions goes
     * as one preformatted string.
     */
    @FormUrlEncoded
    @POST("v1/processing/setCardOptions")
    fun setCardOptions(
        @Field("cmd") cmd: String = "setCardOptions",
        @Field(value = "cardUUID") cardUuid: String,
        @Field("cardOptions") cardOptions: String
    ): Observable<JsonObject>
}
